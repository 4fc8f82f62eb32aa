/*
 * Fragment that shows one FAQ entry: a title in a TextView and HTML content in a WebView, both
 * read from its arguments under TITLE and CONTENT. The views are bound right after inflation so
 * that bindDataToView can fill them before onCreateView returns. They are unbound again in
 * onDestroyView.
 */
package ml.malitel.malitelandroidapp.questiondetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;

public class QuestionDetailFragment extends BaseFragment {

    private static final String CONTENT = "content";
    private static final String TITLE = "title";

    @BindView(R.id.text_title) TextView textTitle;
    @BindView(R.id.webview) WebView webview;

    //ButterKnifee Unbinder
    private Unbinder unbinder;
    public View view;

    public static QuestionDetailFragment newInstance() {
        return new QuestionDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_detail_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        bindDataToView();
        return view;
    }

    private void bindDataToView() {
        // getArguments must not be null here; newInstance attaches no Bundle, so callers set one
        // holding TITLE and CONTENT before the view is created.
        textTitle.setText(getArguments().getString(TITLE));
        // CONTENT is loaded as HTML encoded in UTF-8; loadData would read it as URL-encoded ASCII,
        // cut at '#' and garble '%' and accents.
        webview.loadDataWithBaseURL(null, getArguments().getString(CONTENT), "text/html", "utf-8", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets textTitle and webview back to null, so they must not be used after this call.
        unbinder.unbind();
    }

    @Override
    protected int getTitleId() {
        return R.string.faq;
    }
}
