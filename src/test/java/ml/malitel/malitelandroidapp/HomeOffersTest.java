/*
 * Drives the main activity through Robolectric the way a user would, from Home through the
 * banners, the offers menu and the screens it opens. Each test first calls start, which either
 * logs in with a number and the code the stand server issued for it, or skips login, and then
 * waits for Home. Later steps use small helpers that look views up in the current fragment, click
 * them and then call AppRunner.idle, so each check sees the effects of the step before it. The
 * activity field is shared by every helper, so start must run before any of them. Effects outside
 * the app are read back through Robolectric shadows: started intents, sent SMS and toasts.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.ContactsContract;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;

import java.io.File;

import ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller.InternetPurchaseFragment;
import ml.malitel.malitelandroidapp.assistance.AssistanceFragment;
import ml.malitel.malitelandroidapp.contact.ContactFragment;
import ml.malitel.malitelandroidapp.contactus.view.viewcontroller.ContactUsFragment;
import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment;
import ml.malitel.malitelandroidapp.kiosque.view.viewcontroller.KiosqueFragment;
import ml.malitel.malitelandroidapp.menuoffrespromos.MenuOffresPromosFragment;
import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment;
import ml.malitel.malitelandroidapp.newsdetail.NewsDetailFragment;
import ml.malitel.malitelandroidapp.productdetail.ProductDetailFragment;
import ml.malitel.malitelandroidapp.products.view.viewcontroller.ProductFragment;
import ml.malitel.malitelandroidapp.settings.SettingsFragment;
import ml.malitel.malitelandroidapp.shortcut.view.viewcontroller.ShortcutFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Home, banners, offers menu and its screens, as a user works them. */
@RunWith(RobolectricTestRunner.class)
public class HomeOffersTest {

    /**
     * Set by start and read by every helper below, so a test that calls a helper before start
     * fails on null.
     */
    private MainActivity activity;

    @After
    public void stopServer() {
        // Each test starts its own stand server through AppRunner, and stopping it here keeps it
        // from outliving the test.
        AppRunner.server.stop();
    }

    @Test
    public void homeButtonsMenuAndUrlBanner() throws Exception {
        // Logs in as 66123456, so the account button on Home shows that number, as the next
        // assertion checks.
        start("66123456");
        // Registers a contacts provider with no rows under the contacts authority, so the contacts
        // screen opened in the loop below reads zero device contacts.
        ContactsTest.DeviceContacts.rows = new String[0][];
        Robolectric.setupContentProvider(ContactsTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        assertEquals("Mon compte 66123456", text(R.id.text_button_account_connexion));
        // buttons and screens are parallel arrays: tapping buttons[i] must open a fragment of
        // class screens[i], so both arrays must keep the same order.
        int[] buttons = {R.id.button_assistance, R.id.button_news, R.id.button_contacts, R.id.button_offers_promos, R.id.products};
        Class<?>[] screens = {AssistanceFragment.class, NewsContainerFragment.class, ContactFragment.class,
                MenuOffresPromosFragment.class, ProductFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertTrue(screens[i].isInstance(current()));
            // Popping back to Home is needed because view looks ids up in the current fragment, so
            // the next button would not be found on the screen just opened.
            back();
        }
        // Settings and contact-us are options-menu entries rather than views in the fragment, so
        // they are clicked through the activity's shadow.
        shadowOf(activity).clickMenuItem(R.id.parametre);
        assertTrue(current() instanceof SettingsFragment);
        back();
        shadowOf(activity).clickMenuItem(R.id.nous_contacter);
        assertTrue(current() instanceof ContactUsFragment);
        back();
        tapBanner(0);
        assertStarted(Intent.ACTION_VIEW, "https://telecom.example/offres");
    }

    @Test
    public void bannerOfEachKind() throws Exception {
        // Without login, banners 1 to 4 each cover a different kind of target: a video link, a
        // product detail, a USSD subscription behind a confirmation, and a news detail.
        start(null);
        tapBanner(1);
        assertStarted(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=standvid012");
        tapBanner(2);
        assertTrue(current() instanceof ProductDetailFragment);
        assertEquals("Pass Internet Mois", activity.getToolbarTitle().getText().toString());
        back();
        tapBanner(3);
        // The dialog is found by the tag "HomeFragment". In the call URI that follows, the '#' of
        // the USSD code reads as %23.
        confirm("HomeFragment", "Souscrire à Double bonus ?");
        assertStarted(Intent.ACTION_CALL, "tel:*144*1%23");
        tapBanner(4);
        // The news banner hands its id to the detail screen as the long argument "NEWS_ID", here
        // 22.
        assertEquals(22, current().getArguments().getLong("NEWS_ID"));
        assertTrue(current() instanceof NewsDetailFragment);
    }

    @Test
    public void productListToDetail() throws Exception {
        start("66123456");
        click(R.id.button_offers_promos);
        assertEquals("Offres et promotions", activity.getToolbarTitle().getText().toString());
        click(R.id.button_product);
        // tapRow first checks that the product list holds exactly 3 rows, then taps the second
        // one, at position 1.
        tapRow(R.id.recycle_view_product, 1, 3);
        // The detail shows its description through loadDataWithBaseURL, and the WebView shadow
        // keeps the data of the last such call.
        assertEquals("<p><b>5 Go</b> d'internet valables 30 jours.</p>",
                shadowOf((android.webkit.WebView) view(R.id.webview)).getLastLoadDataWithBaseURL().data);
        click(R.id.button_use_product);
        assertStarted(Intent.ACTION_CALL, "tel:*123*2%23");
        click(R.id.button_more_info);
        assertStarted(Intent.ACTION_VIEW, "https://telecom.example/produits/internet");
    }

    @Test
    public void productPicturesCachedAndShown() throws Exception {
        start(null);
        String[] names = {"Forfait Jour", "Pass Internet Mois", "Box Maison"};
        // Pictures are stored as the product name plus ".png" in the files directory. The wait
        // ends only once all three exist, so the detail opened below can find its picture in
        // storage.
        AppRunner.waitUntil(() -> {
            for (String name : names) {
                if (!new File(activity.getFilesDir(), name + ".png").exists()) return false;
            }
            return true;
        });
        click(R.id.products);
        tapRow(R.id.recycle_view_product, 0, 3);
        ImageView picture = (ImageView) view(R.id.image_banner);
        // The picture is set after the detail opens, so the test waits for a drawable before
        // checking visibility.
        AppRunner.waitUntil(() -> picture.getDrawable() != null);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // Without a user the product's USSD button stays hidden.
        assertEquals(View.GONE, view(R.id.button_use_product).getVisibility());
    }

    @Test
    public void promotionConfirmDialsUssd() throws Exception {
        start(null);
        click(R.id.button_offers_promos);
        click(R.id.button_promos);
        // Taps the third of the three promotions; its confirm dialog is tagged
        // "PromotionFragment".
        tapRow(R.id.recycle_view_promotion, 2, 3);
        confirm("PromotionFragment", "Souscrire à Jour et nuit ?");
        assertStarted(Intent.ACTION_CALL, "tel:*144*3%23");
    }

    @Test
    public void internetOptionConfirmDialsUssd() throws Exception {
        start(null);
        click(R.id.button_offers_promos);
        click(R.id.button_internet);
        click(R.id.button_internet_purchase);
        assertTrue(current() instanceof InternetPurchaseFragment);
        // Taps the second of the three internet options; the dialog that follows confirms the
        // purchase before the call is placed.
        tapRow(R.id.recycle_view_internet_purchase, 1, 3);
        confirm("InternetPurchaseFragment", "Acheter 1 Go - 7 jours ?");
        assertStarted(Intent.ACTION_CALL, "tel:*136*2%23");
    }

    @Test
    public void mobicashButtonsListAndNestedShortcuts() throws Exception {
        start(null);
        click(R.id.button_offers_promos);
        click(R.id.button_mobicash);
        // The labels of the three Mobicash buttons are joined with spaces, so one assertion covers
        // all three.
        assertEquals("Recharge Transfert Solde", text(R.id.text_one) + " " + text(R.id.text_two) + " " + text(R.id.text_three));
        assertEquals("Code secret", rowText(R.id.recycle_view_category, 1, 2));
        // The third button dials directly, with no list in between.
        click(R.id.container_button_three);
        assertStarted(Intent.ACTION_CALL, "tel:*166*5%23");
        // Category 0 opens a shortcut list whose first row, "Factures", is itself a node. Tapping
        // it shows a deeper list in which row 1, "Eau", dials *166*4*2#.
        tapRow(R.id.recycle_view_category, 0, 2);
        assertEquals("Factures", rowText(R.id.recycle_view_shortcut, 0, 2));
        tapRow(R.id.recycle_view_shortcut, 0, 2);
        assertEquals("Eau", rowText(R.id.recycle_view_shortcut, 1, 2));
        tapRow(R.id.recycle_view_shortcut, 1, 2);
        assertStarted(Intent.ACTION_CALL, "tel:*166*4*2%23");
        // Back through Mobicash to the menu: its category list goes with it.
        back();
        // Three pops from the deepest shortcut list: the two shortcut levels, then Mobicash.
        back();
        back();
        assertTrue(current() instanceof MenuOffresPromosFragment);
        // The category fragment is looked up by its tag; a null result shows it left the manager
        // along with Mobicash.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CategoryFragment"));
    }

    @Test
    public void kiosqueSendsSmsOfShortcutNodes() throws Exception {
        start(null);
        click(R.id.button_offers_promos);
        click(R.id.button_kiosque);
        // In the kiosque, category row 1 sends an SMS instead of opening a screen; the shadow of
        // the default SmsManager records the last message.
        tapRow(R.id.recycle_view_category, 1, 3);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertEquals("36002 HORO", sms.getLastSentTextMessageParams().getDestinationAddress() + " "
                + sms.getLastSentTextMessageParams().getText());
        // The radio reports the send through the sent intent's action, with its result code.
        activity.sendOrderedBroadcast(new Intent("SMS_SENT_ACTION"), null, null, null, Activity.RESULT_OK, null, null);
        AppRunner.idle();
        assertEquals("Demande envoyée", ShadowToast.getTextOfLatestToast());
        // A second send shows one toast for its result, not one per send made.
        tapRow(R.id.recycle_view_category, 1, 3);
        activity.sendOrderedBroadcast(new Intent("SMS_SENT_ACTION"), null, null, null, Activity.RESULT_OK, null, null);
        AppRunner.idle();
        // Two sends with two results give two toasts in all. If a receiver from the first send
        // still answered, the second broadcast would add more and the count would pass 2.
        assertEquals(2, ShadowToast.shownToastCount());
        // Row 0 of the kiosque opens a nested KiosqueFragment whose own list has 2 rows; its row 0
        // sends the quiz SMS.
        tapRow(R.id.recycle_view_category, 0, 3);
        assertTrue(current() instanceof KiosqueFragment);
        tapRow(R.id.recycle_view_category, 0, 2);
        assertEquals("36000 QUIZ", sms.getLastSentTextMessageParams().getDestinationAddress() + " "
                + sms.getLastSentTextMessageParams().getText());
    }

    /** Postpaid: bill label and billing site, offers without promotions, no Mobicash self-recharge. */
    @Test
    public void postpaidMenusAndHiddenSelfRecharge() throws Exception {
        // 66765432 logs in as a postpaid user, so the account button reads as a bill and the
        // offers title drops promotions.
        start("66765432");
        assertEquals("Ma facture 66765432", text(R.id.text_button_account_connexion));
        assertEquals("Offres", text(R.id.offers_title));
        click(R.id.button_account_connexion);
        assertStarted(Intent.ACTION_VIEW, "http://billing.example/");
        click(R.id.button_offers_promos);
        // The promotions button is absent from the postpaid offers view, so the lookup returns
        // null rather than a hidden view.
        assertNull(current().getView().findViewById(R.id.button_promos));
        assertEquals("Offres", activity.getToolbarTitle().getText().toString());
        click(R.id.button_mobicash);
        // For this user the first Mobicash button opens a shortcut list with a single row, for
        // another number.
        click(R.id.container_button_one);
        assertTrue(current() instanceof ShortcutFragment);
        assertEquals("Pour un autre numéro", rowText(R.id.recycle_view_shortcut, 0, 1));
    }

    /** Starts on the operator's network; logs in with the number's code, or goes on without login. */
    private void start(String msisdn) throws Exception {
        activity = AppRunner.start("61001");
        // A null number skips login through the "not yet" button.
        if (msisdn == null) {
            click(R.id.button_not_yet);
        } else {
            ((EditText) view(R.id.text_phone_number)).setText(msisdn);
            click(R.id.button_send);
            // The code request to the server must complete before the SMS screen appears, so the
            // test waits before typing the code.
            AppRunner.waitUntil(() -> current() instanceof SmsFragment);
            ((EditText) view(R.id.edit_code)).setText(AppRunner.server.verifyCodes.get(msisdn));
            click(R.id.button_valider);
        }
        // Both branches end only once Home is the current fragment.
        AppRunner.waitUntil(() -> current() instanceof HomeFragment);
    }

    private Fragment current() {
        return AppRunner.current(activity);
    }

    private View view(int id) {
        // Looks only inside the current fragment's view, so views held by the activity itself,
        // such as the toolbar, are not found here.
        return current().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        AppRunner.idle();
    }

    private void back() {
        // popBackStackImmediate pops synchronously; idle then lets the screen it returns to
        // settle.
        activity.getSupportFragmentManager().popBackStackImmediate();
        AppRunner.idle();
    }

    private View row(int listId, int position, int count) {
        RecyclerView list = (RecyclerView) view(listId);
        // The count is checked first because findViewHolderForAdapterPosition returns null for a
        // position that is not laid out, and a wrong count says more than the null that would
        // follow.
        assertEquals(count, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int listId, int position, int count) {
        return ((TextView) row(listId, position, count).findViewById(R.id.text_title)).getText().toString();
    }

    private void tapRow(int listId, int position, int count) {
        // The click goes to layout_item_container inside the row, not to the row's root view.
        row(listId, position, count).findViewById(R.id.layout_item_container).performClick();
        AppRunner.idle();
    }

    /** Taps the banner at this position of the slider, as a tap on its page does. */
    private void tapBanner(int position) {
        SliderLayout slider = (SliderLayout) view(R.id.slider);
        // Moves the slider to the wanted page, then clicks the view of the slide now current.
        slider.setCurrentPosition(position, false);
        slider.getCurrentSlider().getView().performClick();
        AppRunner.idle();
    }

    /** Checks the confirm dialog's message and presses its positive button. */
    private void confirm(String tag, String message) {
        // Dialogs are found by tag; callers pass the tag each screen uses when it shows its
        // dialog, such as "HomeFragment" or "PromotionFragment".
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals(message, ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    private void assertStarted(String action, String uri) {
        // getNextStartedActivity removes the intent it returns from the queue, so successive
        // checks must follow the order in which activities were started.
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(action + " " + uri, intent.getAction() + " " + intent.getData());
    }
}
