/*
 * Lists the FAQ and opens a QuestionDetailFragment for a tapped question. onViewCreated injects
 * the presenter and RealmService through a FaqComponent that the application creates, then builds
 * the list from realmService.getAllFaqs. onStart attaches the presenter, and onDestroyView undoes
 * these steps. A row tap reaches onFaqClick through the adapter, which passes the title and
 * content on in the new fragment's arguments.
 */
package ml.malitel.malitelandroidapp.faq.view.viewcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.RealmResults;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.faq.FaqListAdapter;
import ml.malitel.malitelandroidapp.faq.presenter.FaqPresenter;
import ml.malitel.malitelandroidapp.faq.view.FaqMvpView;
import ml.malitel.malitelandroidapp.model.entity.Faq;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.questiondetail.QuestionDetailFragment;

public class FaqFragment extends BaseFragment implements FaqMvpView, FaqListAdapter.OnFaqClickListener {
    /**
     * Argument keys under which onFaqClick stores the tapped question's title and content.
     */
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Inject
    FaqPresenter mFaqPresenter;

    @Inject
    RealmService realmService;

    @BindView(R.id.recycle_view_faq)
    RecyclerView listFaqRecyclerView;

    private FaqListAdapter mAdapter;

    public View view;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_faq, container, false);
        // Binding must happen here, before onViewCreated, because initList uses
        // listFaqRecyclerView, which the binder fills.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MalitelApplication) getActivity().getApplication())
                .createFaqComponent()
                .inject(this);

        // Injection above has to come first, because initList reads realmService, which is null
        // until inject runs.
        initList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter gets this fragment as its view only from onStart, and it stays attached
        // until onDestroyView calls detachView.
        mFaqPresenter.attachView(this);
    }

    private void initList() {
        mAdapter = new FaqListAdapter();
        mAdapter.setOnFaqClickListener(this);
        // The list is filled straight from realmService, not through the presenter's
        // loadFaqQuestions; a later showQuestions call swaps these results out through setFaqs.
        mAdapter.setFaqs(realmService.getAllFaqs());

        listFaqRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listFaqRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Takes the adapter off the list, which stops it listening to the FAQ results, then clears
        // the bound views, releases the FAQ component and detaches the presenter.
        listFaqRecyclerView.setAdapter(null);
        this.unbinder.unbind();
        ((MalitelApplication) getActivity().getApplication()).releaseFaqComponent();
        mFaqPresenter.detachView();
    }

    @Override
    public void showQuestions(RealmResults<Faq> questions) {
        mAdapter.setFaqs(questions);
    }

    @Override
    public void showQuestionDetailView(String questionTitle, String questionContent) {}

    @Override
    public void onFaqClick(String title, String content) {

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);


        QuestionDetailFragment questionDetailFragment = QuestionDetailFragment.newInstance();
        questionDetailFragment.setArguments(args);

        // The fragment's simple class name goes along with it to BaseFragment's changeFragment.
        changeFragment(questionDetailFragment, QuestionDetailFragment.class.getSimpleName());
    }

    @Override
    protected int getTitleId() {
        return R.string.faq;
    }
}
