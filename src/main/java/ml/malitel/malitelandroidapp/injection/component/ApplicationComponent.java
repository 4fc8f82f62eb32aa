/*
 * Defines the singleton-scoped Dagger component built from the application and Android modules.
 * Activities, fragments, adapters, presenters and the application object call its inject methods
 * to have their annotated fields filled. Feature screens obtain child components through the plus
 * methods, and those children inherit every binding of this graph. The context and application
 * accessors let dependent components, such as the activity component, reach those two bindings.
 */
package ml.malitel.malitelandroidapp.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import ml.malitel.malitelandroidapp.Internetpurchase.injection.InternetPurchaseComponent;
import ml.malitel.malitelandroidapp.Internetpurchase.injection.InternetPurchaseModule;
import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.agency.view.viewcontroller.AgencyFragment;
import ml.malitel.malitelandroidapp.agencydetail.AgencyDetailFragment;
import ml.malitel.malitelandroidapp.category.CategoryListAdapter;
import ml.malitel.malitelandroidapp.category.injection.CategoryComponent;
import ml.malitel.malitelandroidapp.category.injection.CategoryModule;
import ml.malitel.malitelandroidapp.contact.ContactFragment;
import ml.malitel.malitelandroidapp.contactdetail.ContactDetailFragment;
import ml.malitel.malitelandroidapp.contactus.view.viewcontroller.ContactUsFragment;
import ml.malitel.malitelandroidapp.faq.injection.FaqComponent;
import ml.malitel.malitelandroidapp.faq.injection.FaqModule;
import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.identification.sms.presenter.SmsPresenter;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment;
import ml.malitel.malitelandroidapp.injection.module.AndroidModule;
import ml.malitel.malitelandroidapp.injection.module.ApplicationModule;
import ml.malitel.malitelandroidapp.injection.scope.ApplicationContext;
import ml.malitel.malitelandroidapp.internet.InternetFragment;
import ml.malitel.malitelandroidapp.kiosque.KiosqueListAdapter;
import ml.malitel.malitelandroidapp.kiosque.injection.KiosqueComponent;
import ml.malitel.malitelandroidapp.kiosque.injection.KiosqueModule;
import ml.malitel.malitelandroidapp.menuoffrespromos.MenuOffresPromosFragment;
import ml.malitel.malitelandroidapp.mobicash.MobicashFragment;
import ml.malitel.malitelandroidapp.myaccount.presenter.MyAccountPresenter;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment;
import ml.malitel.malitelandroidapp.news.view.viewcontroller.NewsFragment;
import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment;
import ml.malitel.malitelandroidapp.newscontainer.injection.NewsContainerComponent;
import ml.malitel.malitelandroidapp.newscontainer.injection.NewsContainerModule;
import ml.malitel.malitelandroidapp.newsdetail.NewsDetailFragment;
import ml.malitel.malitelandroidapp.productdetail.ProductDetailFragment;
import ml.malitel.malitelandroidapp.products.injection.ProductComponent;
import ml.malitel.malitelandroidapp.products.injection.ProductModule;
import ml.malitel.malitelandroidapp.promos.injection.PromotionComponent;
import ml.malitel.malitelandroidapp.promos.injection.PromotionModule;
import ml.malitel.malitelandroidapp.settings.SettingsFragment;
import ml.malitel.malitelandroidapp.shortcut.ShortcutListAdapter;
import ml.malitel.malitelandroidapp.shortcut.injection.ShortcutComponent;
import ml.malitel.malitelandroidapp.shortcut.injection.ShortcutModule;
import ml.malitel.malitelandroidapp.splash.SplashActivity;
import ml.malitel.malitelandroidapp.ui.fragment.DisconnectDisconnectDialogFragment;

@Singleton
@Component(modules = { ApplicationModule.class, AndroidModule.class })
public interface ApplicationComponent {

    // Injection methods take the concrete type. Dagger fills only the fields declared on or
    // inherited by the given class, so a subclass passed here gets none of its own fields injected
    // unless it has its own method.
    void inject(MalitelApplication malitelApplication);

    void inject(MainActivity mainActivity);
    void inject(SplashActivity splashActivity);

    void inject(AgencyFragment agencyFragment);
    void inject(AgencyDetailFragment agencyDetailFragment);

    // Adapters are injected like screens, so a list adapter can pull bindings from this graph
    // without receiving them through its constructor.
    void inject(CategoryListAdapter categoryListAdapter);

    void inject(ContactFragment contactFragment);
    void inject(ContactDetailFragment contactDetailFragment);

    void inject(ContactUsFragment contactUsFragment);

    void inject(HomeFragment homeFragment);

    void inject(InternetFragment internetFragment);

    void inject(KiosqueListAdapter kiosqueListAdapter);

    void inject(MenuOffresPromosFragment menuOffresPromosFragment);

    void inject(MyAccountFragment myAccountFragment);

    void inject(MobicashFragment mobicashFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(ShortcutListAdapter shortcutListAdapter);

    void inject(DisconnectDisconnectDialogFragment disconnectDisconnectDialogFragment);

    void inject(SmsFragment smsFragment);

    // Presenters get their fields only when something passes them to this method; creating a
    // presenter alone leaves its injected fields unset.
    void inject(SmsPresenter smsPresenter);

    void inject(MyAccountPresenter myAccountPresenter);

    void inject(NewsFragment newsFragment);

    void inject(NewsContainerFragment newsContainerFragment);

    void inject(NewsDetailFragment newsDetailFragment);

    void inject(ProductDetailFragment productDetailFragment);

    // Each plus method creates a new subcomponent from the given module on every call. The child
    // sees every binding of this component together with those of its module.
    InternetPurchaseComponent plus(InternetPurchaseModule internetPurchaseModule);
    PromotionComponent plus(PromotionModule promotionModule);

    ProductComponent plus(ProductModule productModule);

    FaqComponent plus(FaqModule faqModule);

    KiosqueComponent plus(KiosqueModule kiosqueModule);

    ShortcutComponent plus(ShortcutModule shortcutModule);

    NewsContainerComponent plus(NewsContainerModule newsContainerModule);

    CategoryComponent plus(CategoryModule categoryModule);

    // Exposes the context under the application-context qualifier so that components depending on
    // this one, which cannot see its modules, can still request it. A plain unqualified Context
    // request would not match this binding.
    @ApplicationContext
    Context context();

    // Provision method for the Application binding, likewise visible to dependent components.
    Application application();
}
