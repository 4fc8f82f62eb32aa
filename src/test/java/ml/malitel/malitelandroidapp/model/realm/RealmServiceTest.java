/*
 * Checks RealmService's replace, keep and filter rules against a fresh default Realm, with
 * entities parsed by Gson from JSON strings. Products, promotions and news that a banner points to
 * survive a replacing set. Mobicash children are filtered by the stored user's account type, and
 * Mobicash roots are split into three buttons and a list by display order. Agency cities come back
 * distinct and sorted, and the stored account is tied to the stored user's session.
 */
package ml.malitel.malitelandroidapp.model.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import ml.malitel.malitelandroidapp.model.entity.Agency;
import ml.malitel.malitelandroidapp.model.entity.Banner;
import ml.malitel.malitelandroidapp.model.entity.Category;
import ml.malitel.malitelandroidapp.model.entity.CategoryChildren;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.entity.MyAccount;
import ml.malitel.malitelandroidapp.model.entity.News;
import ml.malitel.malitelandroidapp.model.entity.Product;
import ml.malitel.malitelandroidapp.model.entity.Promotion;

import static org.junit.Assert.assertEquals;

/**
 * Rules of RealmService that the jobs rest on, run on the store with entities parsed from JSON as
 * the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmServiceTest {

    // The date format MalitelService.Factory gives Gson.
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").create();
    /**
     * One Realm and one service per test, opened in setUp and closed in tearDown.
     */
    private Realm realm;
    private RealmService service;

    @Before
    public void setUp() {
        // Starts an empty store.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        service = new RealmService(realm);
    }

    @After
    public void tearDown() {
        // Closing releases this test's Realm instance before the next setUp opens another.
        realm.close();
    }

    /**
     * Parses a JSON array into the given array type and copies it into a modifiable ArrayList;
     * Gson's default lenient reading accepts the unquoted keys and single quotes used in these
     * strings.
     */
    private <T> List<T> parse(String json, Class<T[]> type) {
        return new ArrayList<>(Arrays.asList(gson.fromJson(json, type)));
    }

    /**
     * Collects the ids of mixed rows and sorts them, so lists compare regardless of stored order;
     * any row that is not a Product, Promotion or News is cast to CategoryChildren and must be
     * one.
     */
    private static List<Long> ids(List<?> rows) {
        List<Long> ids = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof Product) ids.add(((Product) row).getId());
            else if (row instanceof Promotion) ids.add(((Promotion) row).getId());
            else if (row instanceof News) ids.add(((News) row).getId());
            else ids.add(((CategoryChildren) row).getId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void replacingProductsPromotionsAndNewsKeepsTheRowsBannersPointTo() {
        // Without banners, the whole table is replaced.
        service.setProducts(parse("[{id:10,name:'P10'},{id:11,name:'P11'}]", Product[].class));
        // The second set drops 11: [10, 11] then [10, 12] leaves 10 and 12.
        service.setProducts(parse("[{id:10,name:'P10'},{id:12,name:'P12'}]", Product[].class));
        assertEquals(Arrays.asList(10L, 12L), ids(service.getAllProducts()));

        // Banner 1 points to product 10, banner 2 to promotion 20 and banner 3 to news 30.
        service.setBanners(parse("[{id:1,product:{id:10,name:'P10'}},{id:2,promo:{id:20,name:'Promo'}},"
                + "{id:3,news:{id:30,title:'N30',date:'2020-05-01T10:00:00Z'}}]", Banner[].class));

        service.setProducts(parse("[{id:13,name:'P13'}]", Product[].class));
        // Setting only 13 keeps 10, which banner 1 points to, and drops 12.
        assertEquals(Arrays.asList(10L, 13L), ids(service.getAllProducts()));
        assertEquals("P10", service.getProduct(10).getName());

        service.setPromotions(parse("[{id:21,name:'Other',ussdCode:'*1#'}]", Promotion[].class));
        // Promotion 20 stays for banner 2 beside the new 21.
        assertEquals(Arrays.asList(20L, 21L), ids(service.getAllPromotions()));

        // The first news page replaces the table; later pages only add to it.
        service.setNews(parse("[{id:31,title:'N31'}]", News[].class), true);
        // A first page holding only 31 still keeps 30, held by banner 3.
        assertEquals(Arrays.asList(30L, 31L), ids(service.getAllNews()));
        service.setNews(parse("[{id:32,title:'N32'}]", News[].class), false);
        assertEquals(Arrays.asList(30L, 31L, 32L), ids(service.getAllNews()));
        service.setNews(parse("[{id:33,title:'N33'}]", News[].class), true);
        // Another first page drops 31 and 32 but keeps 30.
        assertEquals(Arrays.asList(30L, 33L), ids(service.getAllNews()));
    }

    @Test
    public void mobicashChildrenHideSelfRechargeFromPostpaidOnly() {
        // Root 1 holds shortcut 3 and category 4, and 4 holds shortcuts 7 and 8; 3 and 7 share the
        // USSD *166*1*1#.
        service.setMobicash(parse("[{id:1,isParent:true,name:'Recharge',type:'Category',children:["
                + "{id:3,name:'Self',type:'Shortcut',ussd:'*166*1*1#'},"
                + "{id:4,name:'Other',type:'Category',children:["
                + "{id:7,type:'Shortcut',ussd:'*166*1*1#'},{id:8,type:'Shortcut',ussd:'*166*2#'}]}]}]",
                Category[].class));

        // No stored user counts as not postpaid.
        assertEquals(Arrays.asList(3L, 4L), ids(service.getMobicashChild(1)));

        service.setUser(parse("[{number:'70000001',account_type:'postpaid'}]", MalitelUserAccount[].class).get(0));
        // For a postpaid user, 3 goes from root 1 and 7 from category 4: the two children with
        // that USSD.
        assertEquals(Collections.singletonList(4L), ids(service.getMobicashChild(1)));
        assertEquals(Collections.singletonList(8L), ids(service.getMobicashChild(4)));

        service.clearUser();
        service.setUser(parse("[{number:'70000001',account_type:'prepaid'}]", MalitelUserAccount[].class).get(0));
        // A prepaid user sees every child again.
        assertEquals(Arrays.asList(3L, 4L), ids(service.getMobicashChild(1)));
        assertEquals(Arrays.asList(7L, 8L), ids(service.getMobicashChild(4)));
    }

    @Test
    public void mobicashRootsGoToThreeButtonsThenTheList() {
        // Roots come out of displayOrder, and 9 is not a parent.
        service.setMobicash(parse("[{id:5,isParent:true,displayOrder:5},{id:1,isParent:true,displayOrder:1},"
                + "{id:4,isParent:true,displayOrder:4},{id:2,isParent:true,displayOrder:2},"
                + "{id:3,isParent:true,displayOrder:3},{id:9,isParent:false,displayOrder:0}]", Category[].class));

        List<Long> buttons = new ArrayList<>();
        for (Category category : service.getFirstThreeMobicashNodesForButtons()) buttons.add(category.getId());
        List<Long> list = new ArrayList<>();
        for (Category category : service.getMobicashNodesForTheRecycleViewList(false)) list.add(category.getId());

        // The three lowest displayOrders go to the buttons and the other two roots to the list
        // given false; with true the list holds all five, and node 9 is in neither.
        assertEquals(Arrays.asList(1L, 2L, 3L), buttons);
        assertEquals(Arrays.asList(4L, 5L), list);
        assertEquals(5, service.getMobicashNodesForTheRecycleViewList(true).size());
    }

    @Test
    public void agencyCitiesAreDistinctAndSorted() {
        // The cities include a duplicate Sikasso and agency 4 with none; agency 5 has its latitude
        // as a string.
        service.setAgencies(parse("[{id:1,city:'Sikasso'},{id:2,city:'Bamako'},{id:3,city:'Sikasso'},"
                + "{id:4},{id:5,city:'Kayes',latitude:'12.6',longitude:'-8.0'}]", Agency[].class));

        // Agency 4's missing city adds no entry, and Sikasso appears once.
        assertEquals(Arrays.asList("Bamako", "Kayes", "Sikasso"), service.getAgencyCities());
        assertEquals(2, service.getAgenciesByCity("Sikasso").size());
        // The latitude string '12.6' is read back as the number 12.6.
        assertEquals(12.6, service.getAgency(5).getLatitude(), 1e-9);
    }

    @Test
    public void storedAccountKeepsTheSessionOfTheStoredUser() {
        service.setUser(parse("[{number:'70000001',first_name:'Awa',last_name:'Traore',account_type:'prepaid',"
                + "token:'T1'}]", MalitelUserAccount[].class).get(0));

        // A subscriber sent without token inherits the stored session.
        service.setMyAccount(parse("[{subscriber:{number:'70000001',first_name:'Awa',account_type:'prepaid'},"
                + "mainBalance:{value:'300',validityDate:'2020-06-01T00:00:00Z'}}]", MyAccount[].class).get(0));
        // The subscriber came without a token, so the stored user keeps T1 as its session.
        assertEquals("T1", service.getUser().getIdSession());
        assertEquals("300", service.getMyAccount().getMainBalance().getValue());

        // An account sent without subscriber gets the stored user.
        service.setMyAccount(parse("[{mainBalance:{value:'100'}}]", MyAccount[].class).get(0));
        // An account without a subscriber is given the stored user, session included.
        assertEquals("T1", service.getMyAccount().getSubscriber().getIdSession());

        service.clearUser();
        assertEquals(null, service.getUser());
        // clearUser removes the stored account too.
        assertEquals(null, service.getMyAccount());
    }
}
