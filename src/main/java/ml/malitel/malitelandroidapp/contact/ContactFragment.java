/*
 * Shows the device contacts as a searchable list split into first-letter sections, and opens a
 * detail screen when a row is tapped. Once READ_CONTACTS is granted, fetchContacts loads contacts
 * through ContactFetcher and stores them in RealmService. It then flattens them into the display
 * strings of mDataset and publishes that list to DataModel. setSections wraps a SimpleAdapter over
 * mDataset in a SimpleSectionedRecyclerViewAdapter. Search text goes to SimpleAdapter's filter,
 * which calls back setmDataset and setSections. On a tap, the phone cursor held in phones supplies
 * the contact id and lookup key.
 */
package ml.malitel.malitelandroidapp.contact;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.PermissionChecker;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.contactdetail.ContactDetailFragment;
import ml.malitel.malitelandroidapp.model.entity.Contact;
import ml.malitel.malitelandroidapp.model.entity.ContactPhone;
import ml.malitel.malitelandroidapp.model.entity.DataModel;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.utils.DividerItemDecoration;
import ml.malitel.malitelandroidapp.utils.ItemClickSupport;
import ml.malitel.malitelandroidapp.utils.NumberUtils;

import rx.functions.Action1;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;
import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class ContactFragment extends BaseFragment {

    /**
     * Compared against the request code in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 12;

    private static final String TAG = ContactFragment.class.getSimpleName();

    @Inject
    RealmService realmService;

    @BindView(R.id.contact_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_textview)
    TextView mNoResultTextView;

    /**
     * The list from the latest fetch, walked by index in fetchContacts and read by
     * getIndexNumberMalitel.
     */
    private ArrayList<Contact> contacts;

    /**
     * Bundle key under which the tapped Contact is passed to ContactDetailFragment.
     */
    private static final String CONTACT = "contact";

    @BindView(R.id.fast_scroller)
    VerticalRecyclerViewFastScroller fastScroller;
    @BindView(R.id.fast_scroller_section_title_indicator)
    SectionTitleIndicator sectionTitleIndicator;

    private RecyclerView.LayoutManager mLayoutManager;

    private SimpleAdapter sAdapter;
    /**
     * Cursor over every phone row with all columns, queried at the end of fetchContacts. It is
     * read by positionInCursor and the tap handler, and closed after a tap and in onDestroyView.
     */
    private Cursor phones;
    /**
     * One display string per contact row, not counting section headers. Each string is either a
     * plain name or "name (number)". setmDataset replaces it with filter results.
     */
    private List<String> mDataset = new ArrayList<>();

    /**
     * Maps each "name (number)" string to its plain name, so getNameofContact and getNumberPhone
     * can split a row back into its parts.
     */
    Map<String, String> listContact = new HashMap<>();

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);

        // Needed so onCreateOptionsMenu is called and the search view is set up.
        setHasOptionsMenu(true);
    }

    @OnClick(R.id.contact_list)
    public void onClick() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_contact, container, false);
        // Binding must come before initUI, because initUI uses the bound views.
        ButterKnife.bind(this, view);
        initUI(view);

        // If READ_CONTACTS is already held, contacts load at once. Otherwise the user is asked,
        // and a refusal shows the empty state instead.
        if (PermissionChecker.PERMISSION_GRANTED != PermissionChecker.checkSelfPermission(getActivity(),
                Manifest.permission.READ_CONTACTS)) {
            new RxPermissions(this.getActivity()).request(Manifest.permission.READ_CONTACTS).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {
                        fetchContacts();
                    } else {
                        initNoPermission();
                    }
                }
            });
        } else {
            fetchContacts();
        }
        ButterKnife.bind(this, view);
        return view;
    }

    private void initUI(View view) {
        fastScroller.setRecyclerView(mRecyclerView);
        mRecyclerView.setOnScrollListener(fastScroller.getOnScrollListener());
        fastScroller.setSectionIndicator(sectionTitleIndicator);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        setRecyclerViewLayoutManager(mRecyclerView);
        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                SimpleSectionedRecyclerViewAdapter simpleSectionedRecyclerViewAdapter
                        = (SimpleSectionedRecyclerViewAdapter) mRecyclerView.getAdapter();
                // Taps on section header rows are ignored; only contact rows open the detail
                // screen.
                if (!simpleSectionedRecyclerViewAdapter.isSectionHeaderPosition(position)) {

                    int pos = 0;
                    String name;
                    SimpleSectionedRecyclerViewAdapter simpleSectionedRecyclerViewAdapter1
                            = (SimpleSectionedRecyclerViewAdapter) mRecyclerView.getAdapter();
                    // sectionedPositionToPosition turns the list position, which counts headers,
                    // into an index in mDataset.
                    name = getNameofContact(simpleSectionedRecyclerViewAdapter1.sectionedPositionToPosition(position));
                    // Moves the cursor to a phone row with this plain name and a Malitel number,
                    // so the id and lookup key below come from that contact.
                    pos = positionInCursor(name);
                    phones.moveToPosition(pos);
                    Long id = new Long(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
                    String lookupkey = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));
                    Log.d(TAG, "" + id);
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    Contact contact = new Contact();
                    // Both the first and last name are set to the plain name, without any
                    // "(number)" part.
                    contact.setFirstName(getNameofContact(simpleSectionedRecyclerViewAdapter1.sectionedPositionToPosition(position)));
                    contact.setLastName(getNameofContact(simpleSectionedRecyclerViewAdapter1.sectionedPositionToPosition(position)));
                    contact.setContactID(id);
                    contact.setLookupID(lookupkey);
                    Bundle args = new Bundle();
                    args.putParcelable(CONTACT, contact);
                    phones.close();
                    ContactDetailFragment f = new ContactDetailFragment();
                    f.setArguments(args);
                    // For a "name (number)" row the number goes to the detail fragment. For a
                    // plain-name row getNumberPhone returns null and no number is set.
                    String numberPhone = getNumberPhone(simpleSectionedRecyclerViewAdapter1.sectionedPositionToPosition(position));
                    if (numberPhone != null) {
                        f.setNumberPhone(numberPhone);
                    }
                    changeFragment(f, ContactDetailFragment.class.getSimpleName());
                }
            }
        });
    }

    /**
     * Installs a new LinearLayoutManager while keeping the first fully visible position of any
     * previous one.
     */
    public void setRecyclerViewLayoutManager(RecyclerView mRecyclerView) {
        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Returns the cursor position of the first scanned row whose display name equals name and
     * whose number is a Malitel number, or 0 when none matches.
     */
    public int positionInCursor(String name) {
        int i = 0;
        phones.moveToFirst();
        int nameColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        int numberColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        while (phones.moveToNext()) {
            if (name.equals(phones.getString(nameColumnIndex))) {
                if (NumberUtils.isMalitelPhoneNumber(phones.getString(numberColumnIndex))) {
                    i = phones.getPosition();
                    break;
                }
            }
        }
        return i;
    }

    /**
     * Empty state shown when the permission is refused. An adapter with no data is still created,
     * so the search listener has an adapter to filter.
     */
    private void initNoPermission() {
        sectionTitleIndicator.setVisibility(View.GONE);
        fastScroller.setVisibility(View.GONE);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        sAdapter = new SimpleAdapter(this, null, getFragmentManager());
        mRecyclerView.setVisibility(View.GONE);
        mNoResultTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one section per change of first letter, compared without regard to case. The header
     * shows the first character of that group's first entry as written. For example, ["Alice",
     * "amy", "Bob"] gives the sections {0: "A", 2: "B"}.
     */
    public void setSections() {
        mRecyclerView.getChildCount();
        HashMap<Integer, String> sections = new HashMap<>();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Drops null names so the charAt calls below are never made on null.
        mDataset.removeAll(Collections.singleton(null));

        String[] mDatas = mDataset.toArray(new String[mDataset.size()]);

        sAdapter = new SimpleAdapter(this, mDatas, getFragmentManager());
        if (mDatas != null && mDatas.length > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoResultTextView.setVisibility(View.GONE);
            // The first entry always starts a section.
            sections.put(0, String.valueOf(mDatas[0].charAt(0)));

            // Compares each pair of neighbours and opens a new section at i + 1 whenever the
            // lowercase first letters differ.
            for (int i = 0; i < mDatas.length - 1; i++) {
                String section1 = mDatas[i];
                String section2 = mDatas[i + 1];
                section1 = section1.toLowerCase();
                section2 = section2.toLowerCase();
                char index1 = section1.charAt(0);
                char index2 = section2.charAt(0);
                if (index1 != index2) {
                    sections.put(i + 1, String.valueOf(mDatas[i + 1].charAt(0)));
                }
            }

            List<SimpleSectionedRecyclerViewAdapter.Section> sectionList = new ArrayList<>();

            // Sections are added in HashMap iteration order, which is not necessarily index order.
            Iterator<Map.Entry<Integer, String>> iterator = sections.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                sectionList.add(new SimpleSectionedRecyclerViewAdapter.Section(entry.getKey(), entry.getValue()));
                iterator.remove();
            }

            SimpleSectionedRecyclerViewAdapter.Section[] sectionArray = new SimpleSectionedRecyclerViewAdapter.Section[sectionList.size()];

            SimpleSectionedRecyclerViewAdapter simpleSectionedRecyclerViewAdapter
                    = new SimpleSectionedRecyclerViewAdapter(getActivity(), R.layout.fragment_list_contact_section,
                    R.id.section_text, sAdapter);
            simpleSectionedRecyclerViewAdapter.setSections(sectionList.toArray(sectionArray));
            // Apply this adapter to the RecyclerView
            mRecyclerView.setAdapter(simpleSectionedRecyclerViewAdapter);
        } else {
            // With no data the list is hidden and the no-result text is shown. sAdapter is still
            // replaced, so later searches can run.
            mRecyclerView.setVisibility(View.GONE);
            mNoResultTextView.setVisibility(View.VISIBLE);
        }
    }

    public List<String> getmDataset() {
        return mDataset;
    }

    /**
     * Called by SimpleAdapter's filter with the matching strings, and followed there by
     * setSections to show them.
     */
    public void setmDataset(ArrayList<String> mDataset) {
        this.mDataset = mDataset;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // Only the first result is read, matching the single READ_CONTACTS permission
                // asked for.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchContacts();
                }
                return;
            }
        }
    }

    private void fetchContacts() {

        contacts = new ContactFetcher(getActivity()).fetchAll();

        realmService.setContacts(contacts);

        //donnee contient seulement le prenoms plus on choisi un numero on aura un prenom+ (numero)

        if (mDataset != null) {
            // Clears the current list object in place, which may be a list set earlier by
            // setmDataset.
            mDataset.clear();
        }

        // These four values track a contact with more than one Malitel number across consecutive
        // entries that share its contact id. They hold its id, whether it is being expanded, its
        // number count, and the next number index to try.
        long persoContactID = -1; // initialisation id de contact
        boolean getMulti = false; // inititialisation pour avoir les multiples contact meme id
        int nbrNum = 0;
        int numeroIndex = 0;

        // Consecutive entries with the same contact id each get that contact's next Malitel
        // number. For example, if entries i and i+1 are one contact with numbers [M1, X, M2],
        // where M is a Malitel number: entry i adds "name (M1)" and moves numeroIndex to 1. Entry
        // i+1 keeps that state, skips X, adds "name (M2)", and reaches numeroIndex 3, which equals
        // nbrNum and resets the state.
        for (int i = 0; i < contacts.size(); i++) {

            // reinitialisation si on a passe un contact meme id
            if (getMulti && persoContactID != contacts.get(i).getContactID()) {
                persoContactID = -1; // initialisation id de contact
                getMulti = false; // inititialisation pour avoir les multiples contact meme id
                nbrNum = 0;
                numeroIndex = 0;
            }

            // recherche les contact avec plusieur nemero la premiere fois dans tout le contact list
            if (nbrNum == 0 && contacts.get(i).getNumbers().size() > 1) {
                int malitelNumber = 0;
                for (ContactPhone contactPhone : contacts.get(i).getNumbers()) {
                    if (NumberUtils.isMalitelPhoneNumber(contactPhone.getNumber())) {
                        malitelNumber++;
                    }
                }
                // A contact needs at least two Malitel numbers to be listed with numbers. A
                // contact with one Malitel number is listed by plain name.
                if(malitelNumber > 1){
                    persoContactID = contacts.get(i).getContactID(); // initialisation id de contact
                    nbrNum = contacts.get(i).getNumbers().size();
                    getMulti = true; // initialisation pour avoir les multiples contact meme id
                }
            }

            if (getMulti && numeroIndex < nbrNum) {

                // pour avoir l'indice du premiere numero de Malitel pour chaque contact
                // -1 si il n'y a pas de numero de Malitel pour un contact
                numeroIndex = getIndexNumberMalitel(i, numeroIndex);

                // -1 means no Malitel number remains at or after numeroIndex. The plain name is
                // added, and numeroIndex is set to nbrNum to force the reset below.
                if (numeroIndex == -1) {
                    mDataset.add(contacts.get(i).getFirstName());
                    numeroIndex = nbrNum;
                } else {
                    // donnee des prenoms+ (numero) telephone
                    String numbersTemp = contacts.get(i).getNumbers().get(numeroIndex).getNumber();
                    String personne = contacts.get(i).getFirstName() + " (" + (numbersTemp) + ")";
                    mDataset.add(personne);
                    // Lets the tap handler recover the plain name and the number from this string.
                    listContact.put(personne, contacts.get(i).getFirstName());
                    numeroIndex++;
                }

                if (numeroIndex == nbrNum) { // reinitialisation
                    persoContactID = -1;
                    nbrNum = 0;
                    getMulti = false;
                    numeroIndex = 0;
                }

            } else {
                mDataset.add(contacts.get(i).getFirstName());
            }

        }

        // DataModel keeps the full unfiltered list; SimpleAdapter's filter searches it.
        DataModel.getInstance().setAllCantact(mDataset.toArray(new String[mDataset.size()]));

        // The null projection returns all columns, so DISPLAY_NAME, NUMBER, CONTACT_ID and
        // LOOKUP_KEY are all there for the tap handler. The null selection returns every phone
        // row.
        phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null);

        setSections();
    }

    /**
     * Returns the first index at or after indTel whose number is a Malitel number, or -1 when none
     * is left. For example, numbers [X, M] with indTel 0 return 1.
     */
    private int getIndexNumberMalitel(int index, int indTel) {

        if (indTel >= contacts.get(index).getNumbers().size()) {
            return -1;
        } else {
            if (NumberUtils.isMalitelPhoneNumber(contacts.get(index).getNumbers().get(indTel).getNumber())) {
                return indTel;
            } else {
                return getIndexNumberMalitel(index, indTel + 1);
            }
        }
    }

    /**
     * Maps a "name (number)" row back to its plain name; plain names come back unchanged.
     */
    private String getNameofContact(int index) {
        String name = mDataset.get(index);
        if (listContact.containsKey(name)) {
            return listContact.get(name);
        }
        return name;
    }

    private String getNumberPhone(int index) {
        String name = mDataset.get(index);
        if (listContact.containsKey(name)) {
            // Cuts the plain name, the space and the opening bracket from the front, and the
            // closing bracket from the end. For "Awa (123)" with the name "Awa", the call is
            // substring(5, 8), which gives "123".
            return name.substring(listContact.get(name).length() + 2, name.length() - 1);
        }
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contacts_search, menu);

        final Activity activity = getActivity();

        final SearchManager searchManager =
                (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));

        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(activity.getComponentName()));

        // sAdapter must already be set by setSections or initNoPermission before the first
        // keystroke. Returning false on submit leaves the submit to the SearchView's default
        // handling.
        final SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                sAdapter.getFilter().filter(newText);
                return true;
            }
        };
        searchView.setOnQueryTextListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view queries a new cursor in fetchContacts, so this one is closed here.
        if (phones != null) {
            phones.close();
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.contacts;
    }

}
