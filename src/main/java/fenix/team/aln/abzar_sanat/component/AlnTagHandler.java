package fenix.team.aln.abzar_sanat.component;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

// Tags unknown to Html.fromHtml are skipped (their text is kept)
public class AlnTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
