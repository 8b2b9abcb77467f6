/*
 * Pager adapter that shows fragments in the order addFragments received them; the page count is
 * read from the list size.
 */
package fenix.team.aln.abzar_sanat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Items_Viewpager_Main extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public Items_Viewpager_Main(FragmentManager fm) {
        super(fm);
    }

    /**
     * Fragments added after the adapter is attached show only after notifyDataSetChanged.
     */
    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the number of added fragments throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
