/*
 * Wraps one Realm instance to store and query the app's cached entities and the signed-in user.
 * Most writes run synchronously on the caller's thread in one transaction: some types are fully
 * replaced, agencies and the user are only upserted, and products, promotions and news can be
 * pruned down to the rows that stored banners still reference, so the keep list reflects the
 * banners stored at the time of the call. Contacts are the one write done in the background, with
 * at most one such write tracked. Most queries return live Realm results or objects bound to the
 * wrapped Realm.
 */
package ml.malitel.malitelandroidapp.model.realm;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Agency;
import ml.malitel.malitelandroidapp.model.entity.Banner;
import ml.malitel.malitelandroidapp.model.entity.Category;
import ml.malitel.malitelandroidapp.model.entity.CategoryChildren;
import ml.malitel.malitelandroidapp.model.entity.Contact;
import ml.malitel.malitelandroidapp.model.entity.Faq;
import ml.malitel.malitelandroidapp.model.entity.InternetPurchase;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.entity.MyAccount;
import ml.malitel.malitelandroidapp.model.entity.News;
import ml.malitel.malitelandroidapp.model.entity.Product;
import ml.malitel.malitelandroidapp.model.entity.Promotion;
import ml.malitel.malitelandroidapp.model.entity.SMSShortcut;

public class RealmService {

    private final static String TAG = RealmService.class.getSimpleName();
    /**
     * Supplied by the caller; every read and write here uses it, so it must stay open and be used
     * on the thread it was opened on.
     */
    private final Realm mRealm;
    /**
     * Handle of the latest background contacts write, kept so the next setContacts can cancel it
     * first.
     */
    private RealmAsyncTask asyncTransaction;

    /**
     * Compared exactly with each child's USSD string in getMobicashChild to hide the self-recharge
     * entry from postpaid users.
     */
    private static final String RECHARGE_SELF = "*166*1*1#";

    public RealmService(Realm realm) {
        mRealm = realm;
    }

    public void closeRealm() {
        // Closes the shared Realm; results and objects returned earlier can no longer be read
        // afterwards.
        mRealm.close();
    }

    public <T extends RealmObject> RealmResults<T> getAllEntities(Class<T> clazz) {
        // Every type passed here must have a displayOrder field, since the query sorts on it and
        // Realm rejects unknown field names.
        return mRealm.where(clazz).findAllSorted("displayOrder");
    }

    public <T extends RealmObject> void setEntities(List<T> entities, Class<T> clazz) {
        // Full replace: every row of the type is deleted and the list written inside one
        // transaction, so other readers see either the old set or the new one; copyToRealmOrUpdate
        // needs the type to have a primary key.
        mRealm.beginTransaction();
        mRealm.delete(clazz);
        mRealm.copyToRealmOrUpdate(entities);
        mRealm.commitTransaction();
    }

    public <T extends RealmObject> void setEntities(List<T> entities, Long[] ids, Class<T> clazz) {
        // The ids name rows to keep, not rows to delete; with no id to keep nothing is protected,
        // so this falls back to the full replace.
        if (ids == null || ids.length == 0) {
            setEntities(entities, clazz);
        } else {
            mRealm.beginTransaction();
            // Example: stored ids 1, 2 and 3, ids {2}, and entities with ids 3 and 4; rows 1 and 3
            // are deleted, 2 survives, then 3 and 4 are written, leaving 2, 3 and 4.
            RealmResults<T> entitiesToBeDelete = mRealm.where(clazz)
                    .not()
                    .in("id", ids)
                    .findAll();
            entitiesToBeDelete.deleteAllFromRealm();
            mRealm.copyToRealmOrUpdate(entities);
            mRealm.commitTransaction();
        }
    }

    // Returns all rows of the given type whose field is not null,
    // e.g. getAllParents(Banner.class, "promo")
    public <T extends RealmObject> RealmResults<T> getAllParents(Class<T> type, String field) {
        return mRealm.where(type).isNotNull(field).findAll();

    }

    public <T extends RealmObject> T getEntity(long id, Class<T> type) {
        // Looks up by the "id" field and returns the first match, or null when none matches.
        return mRealm.where(type).equalTo("id", id).findFirst();
    }

    public MalitelUserAccount getUser() {
        try {
            // Assumes one stored user: returns the first row, and any exception from the query is
            // reported as no user, null.
            return mRealm.where(MalitelUserAccount.class).findFirst();
        } catch (Exception e) {
            return null;
        }
    }

    public void setUser(MalitelUserAccount user) {
        // Upserts by primary key without deleting any other stored user.
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(user);
        mRealm.commitTransaction();
    }

    public void clearUser() {
        // Removes both the account details and the user in one transaction, so neither is left
        // without the other.
        mRealm.beginTransaction();
        mRealm.delete(MyAccount.class);
        mRealm.delete(MalitelUserAccount.class);
        mRealm.commitTransaction();
    }

    public MyAccount getMyAccount() {
        try {
            // Same rule as getUser: the first row, or null on any query exception.
            return mRealm.where(MyAccount.class).findFirst();
        } catch (Exception e) {
            return null;
        }
    }

    public void setMyAccount(MyAccount myAccount) {
        try {
            // Fills in the subscriber before saving so the stored account keeps a user and
            // session. Example: a subscriber with no session id takes the stored user's session
            // id; an account with no subscriber gets the stored user itself, or null when none is
            // stored.
            MalitelUserAccount user = myAccount.getSubscriber();
            if (user == null) {
                user = getUser();
                myAccount.setSubscriber(user);
            } else if (user.getIdSession() == null) {
                // Read before the transaction, so this is the user as stored before the upsert
                // below overwrites it.
                MalitelUserAccount userOld = getUser();
                if(userOld!=null) {
                    user.setIdSession(userOld.getIdSession());
                }
            }
            mRealm.beginTransaction();
            mRealm.copyToRealmOrUpdate(myAccount);
            mRealm.commitTransaction();
        } catch (Exception e) {
            Log.e("Realm Error", "error" + e);
            mRealm.cancelTransaction();
        }
    }

    public RealmResults<Faq> getAllFaqs() {
        return getAllEntities(Faq.class);
    }

    public void setFaqs(List<Faq> faqs) {
        // Full replace through setEntities, so FAQs absent from the list are deleted.
        setEntities(faqs, Faq.class);
    }

    public void setBanners(List<Banner> banners) {
        // Full replace; storing banners first matters because the children id methods below read
        // the stored banners to decide what to keep.
        setEntities(banners, Banner.class);
    }

    public RealmResults<Banner> getAllBanners() {
        return getAllEntities(Banner.class);
    }

    public Banner getBanner(long id) {
        return getEntity(id, Banner.class);
    }

    public Faq getFaq(String title) {
        // Exact, case-sensitive title match; with duplicate titles the first match is returned,
        // and null if none.
        return mRealm.where(Faq.class).equalTo("title", title).findFirst();
    }

    public Long[] getChildrenProducts() {
        // Collects the ids of products that stored banners point to, one per banner with a
        // product, duplicates included; setProducts passes them as the ids to keep so a banner
        // never loses its product.
        RealmResults<Banner> filledProductBanners = getAllParents(Banner.class, "product");
        int size = filledProductBanners.size();
        Long[] productIds = new Long[size];
        for (int i = 0; i < size; i++) {
            productIds[i] = filledProductBanners.get(i).getProduct().getId();
        }
        return productIds;
    }

    public RealmResults<Product> getAllProducts() {
        return getAllEntities(Product.class);
    }

    public void setProducts(List<Product> products) {
        // When no banner has a product the array is empty, which turns this into a full replace.
        setEntities(products, getChildrenProducts(), Product.class);
    }

    public Product getProduct(long id) {
        return getEntity(id, Product.class);
    }

    public Long[] getChildrenPromotions() {
        // Same as getChildrenProducts but for each banner's promo field.
        RealmResults<Banner> filledPromoBanners = getAllParents(Banner.class, "promo");
        int size = filledPromoBanners.size();
        Long[] promotionsIds = new Long[size];
        for (int i = 0; i < size; i++) {
            promotionsIds[i] = filledPromoBanners.get(i).getPromo().getId();
        }
        return promotionsIds;
    }

    public RealmResults<Promotion> getAllPromotions() {
        return getAllEntities(Promotion.class);
    }

    public void setPromotions(List<Promotion> promos) {
        setEntities(promos, getChildrenPromotions(), Promotion.class);
    }

    public Promotion getPromotion(long id) {
        return getEntity(id, Promotion.class);
    }

    public RealmResults<InternetPurchase> getAllInternetPurchases() {
        return getAllEntities(InternetPurchase.class);
    }

    public void setInternetPurchases(List<InternetPurchase> internetPurchases) {
        // Full replace; no banner link protects internet purchases.
        setEntities(internetPurchases, InternetPurchase.class);
    }

    public InternetPurchase getInternetPurchase(long id) {
        return getEntity(id, InternetPurchase.class);
    }

    public Long[] getChildrenNews() {
        // Ids of news items referenced by banners, used as the keep list when pruning news.
        RealmResults<Banner> filledNewsBanners = getAllParents(Banner.class, "news");
        int size = filledNewsBanners.size();
        Long[] newsIds = new Long[size];
        for (int i = 0; i < size; i++) {
            newsIds[i] = filledNewsBanners.get(i).getNews().getId();
        }
        return newsIds;
    }

    public RealmResults<News> getAllNews() {
        // Unlike getAllEntities this applies no sort, so the order is Realm's own.
        return mRealm.where(News.class).findAll();
    }

    public void setNews(List<News> news, boolean choosesSetEntities) {
        // True prunes news to those in the list or referenced by a banner and then upserts; false
        // only upserts, leaving every stored news item in place.
        if (choosesSetEntities) {
            setEntities(news, getChildrenNews(), News.class);
        } else {
            mRealm.beginTransaction();
            mRealm.copyToRealmOrUpdate(news);
            mRealm.commitTransaction();
        }
    }

    public News getNews(String title) {
        return mRealm.where(News.class).equalTo("title", title).findFirst();
    }

    public News getNews(long id) {
        return mRealm.where(News.class).equalTo("id", id).findFirst();
    }

    public RealmResults<Contact> getAllContacts() {
        return mRealm.where(Contact.class).findAll();
    }

    public void setContacts(final List<Contact> contacts) {
        // Cancels any pending contacts write, then upserts the list on Realm's background thread;
        // success does nothing and errors are only logged. The list is read later on that thread,
        // so it should not be changed after the call, and no contact is ever deleted here.
        cancelAsyncTransaction();
        // Async transaction to set the Contacts.
        asyncTransaction = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(contacts);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e(TAG, "setContacts", error);
            }
        });
    }

    private void cancelAsyncTransaction(){
        // Cancels only a task that is still set and not already cancelled, and clears the field
        // only in that case.
        if(asyncTransaction !=null && !asyncTransaction.isCancelled()){
            asyncTransaction.cancel();
            asyncTransaction = null;
        }
    }

    public Contact getContact(long contactID) {
        // Keyed on the contactID field rather than id.
        return mRealm.where(Contact.class).equalTo("contactID", contactID).findFirst();
    }

    public RealmResults<Agency> getAllAgencies() {
        return mRealm.where(Agency.class).findAll();
    }

    public void setAgencies(List<Agency> agencies) {
        // Upsert only: agencies missing from the list stay stored.
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(agencies);
        mRealm.commitTransaction();
    }

    public Agency getAgency(int id) {
        // Takes an int id, unlike getEntity, which takes a long.
        return mRealm.where(Agency.class).equalTo("id", id).findFirst();
    }

    public List<String> getAgencyCities() {
        // One entry per distinct non-null city, sorted by name and copied into a plain list of
        // strings. Example: agencies in B, A and B give [A, B].
        RealmResults<Agency> groupByCity = mRealm.where(Agency.class).isNotNull("city").distinct("city").sort("city");
        List<String> mAgencyCitiesList = new ArrayList<>();
        for (Agency agency : groupByCity) {
            mAgencyCitiesList.add(agency.getCity());
        }
        return mAgencyCitiesList;
    }

    public List<Agency> getAgenciesByCity(String city) {
        // Exact city match; the list is a plain copy, but its agencies are still live objects of
        // this Realm.
        RealmResults<Agency> groupByCity = mRealm.where(Agency.class).isNotNull("city").equalTo("city", city).findAll();
        List<Agency> agenciesList = new ArrayList<>();
        for (Agency agency : groupByCity) {
            agenciesList.add(agency);
        }
        return agenciesList;
    }

    /**
     * Here the Mobicash categories are loaded
     */
    public RealmResults<Category> getAllMobicash() {
        return getAllEntities(Category.class);
    }

    /**
     * Realm: Returns the first three parent Category nodes, sorted by
     * display order.
     */
    public RealmList<Category> getFirstThreeMobicashNodesForButtons() {
        // An unmanaged list that only gathers managed categories; nothing here is written to
        // Realm.
        RealmList<Category> categoriesRootNodesList = new RealmList<>();
        RealmResults<Category> queryResult;
        queryResult = mRealm.where(Category.class).equalTo("isParent", true).findAllSorted("displayOrder");
        // just the 3 first
        int listSize = queryResult.size();
        // Caps the count at three; with fewer parents all of them are taken. Example: five parents
        // give indexes 0 to 2.
        if (listSize > 3) {
            listSize = 3;
        }
        for (int index = 0; index < listSize; index++) {
            categoriesRootNodesList.add(queryResult.get(index));
        }
        return categoriesRootNodesList;
    }

    /**
     * Realm: Returns the parent Category nodes sorted by display order;
     * all of them if the flag is set, otherwise all but the first three.
     */
    public RealmList<Category> getMobicashNodesForTheRecycleViewList(boolean isKiosqueEnableRequiredWish) {
        Log.v(TAG, "isKiosque : " + isKiosqueEnableRequiredWish);
        RealmList<Category> categoriesRootNodesList = new RealmList<>();
        RealmResults<Category> queryResult;
        queryResult = mRealm.where(Category.class).equalTo("isParent", true).findAllSorted("displayOrder");
        int listSize = queryResult.size();
        int counterStart;
        // True starts at the first parent; false skips the three already taken by
        // getFirstThreeMobicashNodesForButtons, so the two calls together cover each parent once.
        // Example: five parents and false give indexes 3 and 4; two parents and false give an
        // empty list.
        if (isKiosqueEnableRequiredWish) {
            counterStart = 0;
        } else {
            counterStart = 3;
        }
        for (int index = counterStart; index < listSize; index++) {
            categoriesRootNodesList.add(queryResult.get(index));
        }
        return categoriesRootNodesList;
    }

    public void setMobicash(List<Category> _mobicash) {
        // Full replace of every stored Category row.
        setEntities(_mobicash, Category.class);
    }

    public void setKiosque(List<SMSShortcut> _kiosque) {
        // Full replace of every stored SMS shortcut.
        setEntities(_kiosque, SMSShortcut.class);
    }

    public SMSShortcut getSMSShortcut(long SMSShortcutNodeID) {
        SMSShortcut result = mRealm.where(SMSShortcut.class).equalTo("id", SMSShortcutNodeID).findFirst();
        return result;
    }

    public RealmList<SMSShortcut> getKiosqueRootNodes() {
        RealmList<SMSShortcut> categoriesRootNodesList = new RealmList<>();
        RealmResults<SMSShortcut> queryResult;
        // Only parent shortcuts, in display order, copied into an unmanaged list.
        queryResult = mRealm.where(SMSShortcut.class).equalTo("isParent", true).findAllSorted("displayOrder");

        if (queryResult == null) {
            return null;
        }
        for (SMSShortcut smsRootNode : queryResult) {
            categoriesRootNodesList.add(smsRootNode);
        }

        return categoriesRootNodesList;
    }

    /**
     * Fetch the Category data based on its ID
     */
    public Category getCategory(long id) {
        return mRealm.where(Category.class).equalTo("id", id).findFirst();
    }

    /**
     * Fetch the children of the Category with the given ID
     */
    public List<CategoryChildren> getCategoryChild(long id) {
        // Precondition: a category with this id must exist, otherwise myResult is null and the
        // loop throws NullPointerException.
        Category myResult = mRealm.where(Category.class).equalTo("id", id).findFirst();
        List<CategoryChildren> children = new ArrayList<>();
        for (CategoryChildren child : myResult.getChildren()) {
            children.add(child);
        }
        return children;
    }

    public List<CategoryChildren> getMobicashChild(long id) {
        // The id is looked up both as a parent Category and as a CategoryChildren node; children
        // of both are merged, the parent's first, and a side with no match adds nothing, so an
        // unknown id gives an empty list.
        Category myResult = mRealm.where(Category.class).equalTo("isParent", true).equalTo("id", id).findFirst();
        CategoryChildren myChildrenResult = mRealm.where(CategoryChildren.class).equalTo("id", id).findFirst();

        List<CategoryChildren> children = new ArrayList<>();

        // Postpaid users don't get the self-recharge entry
        MalitelUserAccount user = getUser();
        boolean isPostpaid = false;
        // Case-sensitive match on the account type; with no stored user nothing is filtered.
        if (user != null && "postpaid".equals(user.getMalitelUserAccountType())) {
            isPostpaid = true;
        }

        if (myResult != null) {
            for (CategoryChildren child : myResult.getChildren()) {
                // Example: children A, whose ussd equals RECHARGE_SELF, and B; a postpaid user
                // gets [B], anyone else [A, B].
                if (isPostpaid && RECHARGE_SELF.equals(child.getUssd())) {
                    continue;
                }
                children.add(child);
            }
        }

        if (myChildrenResult != null) {
            for (CategoryChildren child : myChildrenResult.getChildren()) {
                if (isPostpaid && RECHARGE_SELF.equals(child.getUssd())) {
                    continue;
                }
                children.add(child);
            }
        }

        return children;
    }

    public Realm realm() {
        // Exposes the wrapped Realm for direct queries; it is the same instance closeRealm closes.
        return mRealm;
    }

}
