/*
 * Scroll listener that requests the next page when the last item comes into view, then waits until
 * the item count grows before it can request again. previousTotal, loading and current_page carry
 * that state across scroll callbacks. It starts as loading on page 1, so the first batch of items
 * is only recorded. A page that adds no items leaves loading true, and no further page is
 * requested.
 */
package fenix.team.aln.abzar_sanat.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0;
    private boolean loading = true;
    private int current_page = 1;
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (totalItemCount < previousTotal) {
            // the list was emptied or replaced
            current_page = 1;
            previousTotal = totalItemCount;
            // An empty list keeps waiting for its first page; a shorter non-empty replacement may
            // request page 2 at once.
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 20 items and item 19 visible, page 2 is requested; nothing more until the count
        // exceeds 20.
        if (!loading && totalItemCount > 0
                && mLinearLayoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            loading = true;
            current_page++;
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int current_page);
}
