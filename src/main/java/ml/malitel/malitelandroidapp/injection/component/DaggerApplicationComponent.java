/*
 * Implements ApplicationComponent by building every dependency on demand from two modules,
 * ApplicationModule and AndroidModule, which the nested Builder must receive before build(). Each
 * public inject overload hands its target to a private helper, and the helper calls the matching
 * _MembersInjector static to set fields. The values come from provider calls: a Realm, a
 * RealmService built from that Realm, a Context, or Resources built from that Context. The plus
 * methods open per-feature child components as inner classes. Each child reaches back into the
 * outer instance for realmService() or resources() and adds a presenter from its own module. No
 * provided value is stored in this class, so every injection asks the modules again.
 */
package ml.malitel.malitelandroidapp.injection.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import ml.malitel.malitelandroidapp.Internetpurchase.injection.InternetPurchaseComponent;
import ml.malitel.malitelandroidapp.Internetpurchase.injection.InternetPurchaseModule;
import ml.malitel.malitelandroidapp.Internetpurchase.injection.InternetPurchaseModule_ProvideInternetPurchasePresenterFactory;
import ml.malitel.malitelandroidapp.Internetpurchase.presenter.InternetPurchasePresenter;
import ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller.InternetPurchaseFragment;
import ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller.InternetPurchaseFragment_MembersInjector;
import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MainActivity_MembersInjector;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.agency.view.viewcontroller.AgencyFragment;
import ml.malitel.malitelandroidapp.agency.view.viewcontroller.AgencyFragment_MembersInjector;
import ml.malitel.malitelandroidapp.agencydetail.AgencyDetailFragment;
import ml.malitel.malitelandroidapp.agencydetail.AgencyDetailFragment_MembersInjector;
import ml.malitel.malitelandroidapp.category.CategoryListAdapter;
import ml.malitel.malitelandroidapp.category.CategoryListAdapter_MembersInjector;
import ml.malitel.malitelandroidapp.category.injection.CategoryComponent;
import ml.malitel.malitelandroidapp.category.injection.CategoryModule;
import ml.malitel.malitelandroidapp.category.injection.CategoryModule_ProvideCategoryPresenterFactory;
import ml.malitel.malitelandroidapp.category.presenter.CategoryPresenter;
import ml.malitel.malitelandroidapp.category.view.viewcontroller.CategoryFragment;
import ml.malitel.malitelandroidapp.category.view.viewcontroller.CategoryFragment_MembersInjector;
import ml.malitel.malitelandroidapp.contact.ContactFragment;
import ml.malitel.malitelandroidapp.contact.ContactFragment_MembersInjector;
import ml.malitel.malitelandroidapp.contactdetail.ContactDetailFragment;
import ml.malitel.malitelandroidapp.contactdetail.ContactDetailFragment_MembersInjector;
import ml.malitel.malitelandroidapp.contactus.view.viewcontroller.ContactUsFragment;
import ml.malitel.malitelandroidapp.contactus.view.viewcontroller.ContactUsFragment_MembersInjector;
import ml.malitel.malitelandroidapp.faq.injection.FaqComponent;
import ml.malitel.malitelandroidapp.faq.injection.FaqModule;
import ml.malitel.malitelandroidapp.faq.injection.FaqModule_ProvideFaqPresenterFactory;
import ml.malitel.malitelandroidapp.faq.presenter.FaqPresenter;
import ml.malitel.malitelandroidapp.faq.view.viewcontroller.FaqFragment;
import ml.malitel.malitelandroidapp.faq.view.viewcontroller.FaqFragment_MembersInjector;
import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.home.HomeFragment_MembersInjector;
import ml.malitel.malitelandroidapp.identification.sms.presenter.SmsPresenter;
import ml.malitel.malitelandroidapp.identification.sms.presenter.SmsPresenter_MembersInjector;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment_MembersInjector;
import ml.malitel.malitelandroidapp.injection.module.AndroidModule;
import ml.malitel.malitelandroidapp.injection.module.AndroidModule_ProvidesContextFactory;
import ml.malitel.malitelandroidapp.injection.module.AndroidModule_ProvidesResourcesFactory;
import ml.malitel.malitelandroidapp.injection.module.ApplicationModule;
import ml.malitel.malitelandroidapp.injection.module.ApplicationModule_ProvideApplicationFactory;
import ml.malitel.malitelandroidapp.injection.module.ApplicationModule_ProvideContextFactory;
import ml.malitel.malitelandroidapp.injection.module.ApplicationModule_ProvideRealmFactory;
import ml.malitel.malitelandroidapp.injection.module.ApplicationModule_ProvideRealmServiceFactory;
import ml.malitel.malitelandroidapp.internet.InternetFragment;
import ml.malitel.malitelandroidapp.internet.InternetFragment_MembersInjector;
import ml.malitel.malitelandroidapp.kiosque.KiosqueListAdapter;
import ml.malitel.malitelandroidapp.kiosque.KiosqueListAdapter_MembersInjector;
import ml.malitel.malitelandroidapp.kiosque.injection.KiosqueComponent;
import ml.malitel.malitelandroidapp.kiosque.injection.KiosqueModule;
import ml.malitel.malitelandroidapp.kiosque.injection.KiosqueModule_ProvideKiosquePresenterFactory;
import ml.malitel.malitelandroidapp.kiosque.presenter.KiosquePresenter;
import ml.malitel.malitelandroidapp.kiosque.view.viewcontroller.KiosqueFragment;
import ml.malitel.malitelandroidapp.kiosque.view.viewcontroller.KiosqueFragment_MembersInjector;
import ml.malitel.malitelandroidapp.menuoffrespromos.MenuOffresPromosFragment;
import ml.malitel.malitelandroidapp.menuoffrespromos.MenuOffresPromosFragment_MembersInjector;
import ml.malitel.malitelandroidapp.mobicash.MobicashFragment;
import ml.malitel.malitelandroidapp.mobicash.MobicashFragment_MembersInjector;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.myaccount.presenter.MyAccountPresenter;
import ml.malitel.malitelandroidapp.myaccount.presenter.MyAccountPresenter_MembersInjector;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment_MembersInjector;
import ml.malitel.malitelandroidapp.news.view.viewcontroller.NewsFragment;
import ml.malitel.malitelandroidapp.news.view.viewcontroller.NewsFragment_MembersInjector;
import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment;
import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment_MembersInjector;
import ml.malitel.malitelandroidapp.newscontainer.injection.NewsContainerComponent;
import ml.malitel.malitelandroidapp.newscontainer.injection.NewsContainerModule;
import ml.malitel.malitelandroidapp.newsdetail.NewsDetailFragment;
import ml.malitel.malitelandroidapp.newsdetail.NewsDetailFragment_MembersInjector;
import ml.malitel.malitelandroidapp.productdetail.ProductDetailFragment;
import ml.malitel.malitelandroidapp.productdetail.ProductDetailFragment_MembersInjector;
import ml.malitel.malitelandroidapp.products.injection.ProductComponent;
import ml.malitel.malitelandroidapp.products.injection.ProductModule;
import ml.malitel.malitelandroidapp.products.injection.ProductModule_ProvideProductPresenterFactory;
import ml.malitel.malitelandroidapp.products.presenter.ProductPresenter;
import ml.malitel.malitelandroidapp.products.view.viewcontroller.ProductFragment;
import ml.malitel.malitelandroidapp.products.view.viewcontroller.ProductFragment_MembersInjector;
import ml.malitel.malitelandroidapp.promos.injection.PromotionComponent;
import ml.malitel.malitelandroidapp.promos.injection.PromotionModule;
import ml.malitel.malitelandroidapp.promos.injection.PromotionModule_ProvidePromotionPresenterFactory;
import ml.malitel.malitelandroidapp.promos.presenter.PromotionPresenter;
import ml.malitel.malitelandroidapp.promos.view.viewcontroller.PromotionFragment;
import ml.malitel.malitelandroidapp.promos.view.viewcontroller.PromotionFragment_MembersInjector;
import ml.malitel.malitelandroidapp.settings.SettingsFragment;
import ml.malitel.malitelandroidapp.settings.SettingsFragment_MembersInjector;
import ml.malitel.malitelandroidapp.shortcut.ShortcutListAdapter;
import ml.malitel.malitelandroidapp.shortcut.ShortcutListAdapter_MembersInjector;
import ml.malitel.malitelandroidapp.shortcut.injection.ShortcutComponent;
import ml.malitel.malitelandroidapp.shortcut.injection.ShortcutModule;
import ml.malitel.malitelandroidapp.shortcut.injection.ShortcutModule_ProvideShortcutPresenterFactory;
import ml.malitel.malitelandroidapp.shortcut.presenter.ShortcutPresenter;
import ml.malitel.malitelandroidapp.shortcut.view.viewcontroller.ShortcutFragment;
import ml.malitel.malitelandroidapp.shortcut.view.viewcontroller.ShortcutFragment_MembersInjector;
import ml.malitel.malitelandroidapp.splash.SplashActivity;
import ml.malitel.malitelandroidapp.splash.SplashActivity_MembersInjector;
import ml.malitel.malitelandroidapp.ui.fragment.DisconnectDisconnectDialogFragment;
import ml.malitel.malitelandroidapp.ui.fragment.DisconnectDisconnectDialogFragment_MembersInjector;

/**
 * Holds only the two modules and never changes after construction; the constructor is private, so
 * Builder.build() is the one way to get an instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies the Context, Application, Realm and RealmService; it is consulted on every provider
   * call rather than once.
   */
  private final ApplicationModule applicationModule;

  /**
   * Used only for the Context handed to list adapters and for Resources; its Context comes from a
   * different provider than the one context() uses.
   */
  private final AndroidModule androidModule;

  /**
   * Both arguments come from Builder.build(), which has already rejected null for each, so neither
   * field is ever null here.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule, AndroidModule androidModule) {
    this.applicationModule = applicationModule;
    this.androidModule = androidModule;
  }

  /**
   * Starts creation: set both modules on the returned Builder, in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step chain. It asks applicationModule for a Realm, then passes that Realm back into
   * applicationModule to get the RealmService. Nothing is cached here, so each call repeats both
   * provider calls; whether the results are shared objects is decided by the module's methods.
   */
  private RealmService realmService() {
    return ApplicationModule_ProvideRealmServiceFactory.provideRealmService(
        applicationModule, ApplicationModule_ProvideRealmFactory.provideRealm(applicationModule));
  }

  /**
   * Same pattern on androidModule: the module's Context is fetched first and then turned into
   * Resources by the module, again on every call.
   */
  private Resources resources() {
    return AndroidModule_ProvidesResourcesFactory.providesResources(
        androidModule, AndroidModule_ProvidesContextFactory.providesContext(androidModule));
  }

  /**
   * Each public inject overload below only forwards to its private helper; Java picks the overload
   * from the argument's static type at compile time, and that choice decides which fields get set.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ProductDetailFragment fragment) {
    injectProductDetailFragment(fragment);
  }

  @Override
  public void inject(NewsDetailFragment fragment) {
    injectNewsDetailFragment(fragment);
  }

  @Override
  public void inject(NewsContainerFragment fragment) {
    // The root component and NewsContainerComponentImpl can both inject this fragment, and both
    // end by setting the same Resources field from the outer androidModule.
    injectNewsContainerFragment(fragment);
  }

  @Override
  public void inject(ContactDetailFragment fragment) {
    injectContactDetailFragment(fragment);
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  @Override
  public void inject(AgencyFragment fragment) {
    injectAgencyFragment(fragment);
  }

  @Override
  public void inject(AgencyDetailFragment fragment) {
    injectAgencyDetailFragment(fragment);
  }

  @Override
  public void inject(MobicashFragment fragment) {
    injectMobicashFragment(fragment);
  }

  @Override
  public void inject(SmsFragment fragment) {
    injectSmsFragment(fragment);
  }

  @Override
  public void inject(MyAccountFragment fragment) {
    injectMyAccountFragment(fragment);
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(MenuOffresPromosFragment fragment) {
    injectMenuOffresPromosFragment(fragment);
  }

  /**
   * Adapters receive only a Context from androidModule, through their injectMContext setters.
   */
  @Override
  public void inject(CategoryListAdapter adapter) {
    injectCategoryListAdapter(adapter);
  }

  @Override
  public void inject(ShortcutListAdapter adapter) {
    injectShortcutListAdapter(adapter);
  }

  /**
   * Presenters can be injected directly as well: SmsPresenter receives a Realm, MyAccountPresenter
   * a RealmService.
   */
  @Override
  public void inject(SmsPresenter presenter) {
    injectSmsPresenter(presenter);
  }

  @Override
  public void inject(MyAccountPresenter presenter) {
    injectMyAccountPresenter(presenter);
  }

  @Override
  public void inject(KiosqueListAdapter adapter) {
    injectKiosqueListAdapter(adapter);
  }

  @Override
  public void inject(ContactUsFragment fragment) {
    injectContactUsFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(DisconnectDisconnectDialogFragment fragment) {
    injectDisconnectDisconnectDialogFragment(fragment);
  }

  @Override
  public void inject(InternetFragment fragment) {
    injectInternetFragment(fragment);
  }

  /**
   * Comes from applicationModule, not androidModule, so it need not be the same object the
   * adapters receive.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  /**
   * Computed per call from applicationModule, like every other value exposed here.
   */
  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * Opens a child component bound to the given module; a null module makes checkNotNull throw
   * NullPointerException before any child exists. Each call creates a new child, and the other
   * plus methods below follow the same rule.
   */
  @Override
  public FaqComponent plus(FaqModule faqModule) {
    Preconditions.checkNotNull(faqModule);
    return new FaqComponentImpl(faqModule);
  }

  @Override
  public ProductComponent plus(ProductModule productModule) {
    Preconditions.checkNotNull(productModule);
    return new ProductComponentImpl(productModule);
  }

  @Override
  public PromotionComponent plus(PromotionModule promotionModule) {
    Preconditions.checkNotNull(promotionModule);
    return new PromotionComponentImpl(promotionModule);
  }

  @Override
  public InternetPurchaseComponent plus(InternetPurchaseModule internetPurchaseModule) {
    Preconditions.checkNotNull(internetPurchaseModule);
    return new InternetPurchaseComponentImpl(internetPurchaseModule);
  }

  @Override
  public NewsContainerComponent plus(NewsContainerModule newsContainerModule) {
    Preconditions.checkNotNull(newsContainerModule);
    return new NewsContainerComponentImpl(newsContainerModule);
  }

  @Override
  public CategoryComponent plus(CategoryModule categoryModule) {
    Preconditions.checkNotNull(categoryModule);
    return new CategoryComponentImpl(categoryModule);
  }

  @Override
  public ShortcutComponent plus(ShortcutModule shortcutModule) {
    Preconditions.checkNotNull(shortcutModule);
    return new ShortcutComponentImpl(shortcutModule);
  }

  @Override
  public KiosqueComponent plus(KiosqueModule kiosqueModule) {
    Preconditions.checkNotNull(kiosqueModule);
    return new KiosqueComponentImpl(kiosqueModule);
  }

  /**
   * Injects only the Realm field; the helper returns its argument, but inject() discards that
   * return value.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectRealm(
        instance, ApplicationModule_ProvideRealmFactory.provideRealm(applicationModule));
    return instance;
  }

  /**
   * Same as the MainActivity helper: one Realm from applicationModule, taken straight from the
   * provider and not through a RealmService.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectRealm(
        instance, ApplicationModule_ProvideRealmFactory.provideRealm(applicationModule));
    return instance;
  }

  /**
   * Most fragment helpers set a single RealmService field from realmService(), so each injection
   * runs one Realm lookup followed by one RealmService lookup.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    ProductDetailFragment_MembersInjector.injectRealmService(
        instance, realmService());
    return instance;
  }

  private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
    NewsDetailFragment_MembersInjector.injectRealmService(
        instance, realmService());
    return instance;
  }

  /**
   * The only fragment in this class that takes Resources instead of a RealmService, via
   * resources().
   */
  private NewsContainerFragment injectNewsContainerFragment(NewsContainerFragment instance) {
    NewsContainerFragment_MembersInjector.injectResources(instance, resources());
    return instance;
  }

  private ContactDetailFragment injectContactDetailFragment(ContactDetailFragment instance) {
    ContactDetailFragment_MembersInjector.injectRealmService(
        instance, realmService());
    return instance;
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    ContactFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  private AgencyFragment injectAgencyFragment(AgencyFragment instance) {
    AgencyFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  private AgencyDetailFragment injectAgencyDetailFragment(AgencyDetailFragment instance) {
    AgencyDetailFragment_MembersInjector.injectRealmService(
        instance, realmService());
    return instance;
  }

  private MobicashFragment injectMobicashFragment(MobicashFragment instance) {
    MobicashFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  /**
   * The fragment gets a RealmService, while SmsPresenter below gets a bare Realm; the two are
   * filled by separate inject calls.
   */
  private SmsFragment injectSmsFragment(SmsFragment instance) {
    SmsFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  /**
   * Sets two fields in order: the RealmService first, then a Realm. Because realmService() already
   * asks for a Realm, one injection calls provideRealm twice, once inside realmService() and once
   * for the Realm field.
   */
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectRealmService(instance, realmService());
    MyAccountFragment_MembersInjector.injectRealm(
        instance, ApplicationModule_ProvideRealmFactory.provideRealm(applicationModule));
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  private MenuOffresPromosFragment injectMenuOffresPromosFragment(
      MenuOffresPromosFragment instance) {
    MenuOffresPromosFragment_MembersInjector.injectRealmService(
        instance, realmService());
    return instance;
  }

  /**
   * Context from androidModule's providesContext, fetched once per injection; the same pattern
   * serves the Shortcut and Kiosque adapters.
   */
  private CategoryListAdapter injectCategoryListAdapter(CategoryListAdapter instance) {
    CategoryListAdapter_MembersInjector.injectMContext(
        instance, AndroidModule_ProvidesContextFactory.providesContext(androidModule));
    return instance;
  }

  private ShortcutListAdapter injectShortcutListAdapter(ShortcutListAdapter instance) {
    ShortcutListAdapter_MembersInjector.injectMContext(
        instance, AndroidModule_ProvidesContextFactory.providesContext(androidModule));
    return instance;
  }

  /**
   * The Realm is set directly rather than wrapped in a RealmService.
   */
  private SmsPresenter injectSmsPresenter(SmsPresenter instance) {
    SmsPresenter_MembersInjector.injectRealm(
        instance, ApplicationModule_ProvideRealmFactory.provideRealm(applicationModule));
    return instance;
  }

  /**
   * One realmService() call per injection, so each injected presenter triggers its own Realm and
   * RealmService lookups.
   */
  private MyAccountPresenter injectMyAccountPresenter(MyAccountPresenter instance) {
    MyAccountPresenter_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  private KiosqueListAdapter injectKiosqueListAdapter(KiosqueListAdapter instance) {
    KiosqueListAdapter_MembersInjector.injectMContext(
        instance, AndroidModule_ProvidesContextFactory.providesContext(androidModule));
    return instance;
  }

  /**
   * The setter here is injectMRealmService, so the field name differs from the other fragments,
   * but it receives the same kind of realmService() value.
   */
  private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
    ContactUsFragment_MembersInjector.injectMRealmService(instance, realmService());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  /**
   * Like the other single-field fragment helpers: one RealmService per injection.
   */
  private DisconnectDisconnectDialogFragment injectDisconnectDisconnectDialogFragment(
      DisconnectDisconnectDialogFragment instance) {
    DisconnectDisconnectDialogFragment_MembersInjector.injectRealmService(
        instance, realmService());
    return instance;
  }

  private InternetFragment injectInternetFragment(InternetFragment instance) {
    InternetFragment_MembersInjector.injectRealmService(instance, realmService());
    return instance;
  }

  /**
   * Sets nothing on the application; calling it has no effect beyond satisfying the interface.
   */
  @Override
  public void inject(MalitelApplication application) {}

  /**
   * Child component for the FAQ screen: it keeps its own FaqModule and uses the outer instance for
   * the RealmService.
   */
  private final class FaqComponentImpl implements FaqComponent {
    private final FaqModule faqModule;

    private FaqComponentImpl(FaqModule faqModule) {
      this.faqModule = faqModule;
    }

    /**
     * FaqModule builds the presenter from a RealmService taken from the outer component; the
     * module is asked again on every call.
     */
    private FaqPresenter faqPresenter() {
      return FaqModule_ProvideFaqPresenterFactory.provideFaqPresenter(
          faqModule, DaggerApplicationComponent.this.realmService());
    }

    @Override
    public void inject(FaqFragment fragment) {
      injectFaqFragment(fragment);
    }

    /**
     * Sets the fragment field first and the presenter second. Each step calls realmService() on
     * its own, so injecting one FaqFragment runs provideRealmService twice and provideRealm twice.
     * The fragment and its presenter get whatever those separate calls return.
     */
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      FaqFragment_MembersInjector.injectRealmService(instance, DaggerApplicationComponent.this.realmService());
      FaqFragment_MembersInjector.injectMFaqPresenter(instance, faqPresenter());
      return instance;
    }
  }

  /**
   * Same shape as FaqComponentImpl, for ProductFragment with a ProductPresenter from
   * ProductModule.
   */
  private final class ProductComponentImpl implements ProductComponent {
    private final ProductModule productModule;

    private ProductComponentImpl(ProductModule productModule) {
      this.productModule = productModule;
    }

    /**
     * The RealmService passed to ProductModule comes from the outer component through the
     * qualified this reference.
     */
    private ProductPresenter productPresenter() {
      return ProductModule_ProvideProductPresenterFactory.provideProductPresenter(
          productModule, DaggerApplicationComponent.this.realmService());
    }

    @Override
    public void inject(ProductFragment fragment) {
      injectProductFragment(fragment);
    }

    /**
     * As in the FAQ child, the fragment's RealmService and the presenter's RealmService come from
     * two separate realmService() calls.
     */
    private ProductFragment injectProductFragment(ProductFragment instance) {
      ProductFragment_MembersInjector.injectRealmService(instance, DaggerApplicationComponent.this.realmService());
      ProductFragment_MembersInjector.injectMProductPresenter(instance, productPresenter());
      return instance;
    }
  }

  /**
   * Same shape again, for PromotionFragment with a presenter built by PromotionModule.
   */
  private final class PromotionComponentImpl implements PromotionComponent {
    private final PromotionModule promotionModule;

    private PromotionComponentImpl(PromotionModule promotionModule) {
      this.promotionModule = promotionModule;
    }

    /**
     * A new provider call on each use; the child keeps no presenter between injections.
     */
    private PromotionPresenter promotionPresenter() {
      return PromotionModule_ProvidePromotionPresenterFactory.providePromotionPresenter(
          promotionModule, DaggerApplicationComponent.this.realmService());
    }

    @Override
    public void inject(PromotionFragment fragment) {
      injectPromotionFragment(fragment);
    }

    private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
      PromotionFragment_MembersInjector.injectRealmService(
          instance, DaggerApplicationComponent.this.realmService());
      PromotionFragment_MembersInjector.injectMPromotionPresenter(
          instance, promotionPresenter());
      return instance;
    }
  }

  /**
   * Same shape, for InternetPurchaseFragment with a presenter from InternetPurchaseModule.
   */
  private final class InternetPurchaseComponentImpl implements InternetPurchaseComponent {
    private final InternetPurchaseModule internetPurchaseModule;

    private InternetPurchaseComponentImpl(InternetPurchaseModule internetPurchaseModule) {
      this.internetPurchaseModule = internetPurchaseModule;
    }

    private InternetPurchasePresenter internetPurchasePresenter() {
      return InternetPurchaseModule_ProvideInternetPurchasePresenterFactory.provideInternetPurchasePresenter(
          internetPurchaseModule, DaggerApplicationComponent.this.realmService());
    }

    @Override
    public void inject(InternetPurchaseFragment fragment) {
      injectInternetPurchaseFragment(fragment);
    }

    /**
     * Fragment RealmService first, then the presenter, each built from its own realmService()
     * call.
     */
    private InternetPurchaseFragment injectInternetPurchaseFragment(
        InternetPurchaseFragment instance) {
      InternetPurchaseFragment_MembersInjector.injectRealmService(
          instance, DaggerApplicationComponent.this.realmService());
      InternetPurchaseFragment_MembersInjector.injectMInternetPurchasePresenter(
          instance, internetPurchasePresenter());
      return instance;
    }
  }

  /**
   * Stores no module: injection here relies only on the outer component's resources().
   */
  private final class NewsContainerComponentImpl implements NewsContainerComponent {
    private NewsContainerComponentImpl(NewsContainerModule newsContainerModule) {}

    @Override
    public void inject(NewsContainerFragment fragment) {
      injectNewsContainerFragment(fragment);
    }

    /**
     * Gives the same result as the parent's injectNewsContainerFragment: Resources derived from
     * the outer androidModule's Context.
     */
    private NewsContainerFragment injectNewsContainerFragment(NewsContainerFragment instance) {
      NewsContainerFragment_MembersInjector.injectResources(instance, DaggerApplicationComponent.this.resources());
      return instance;
    }
  }

  /**
   * Same shape as the FAQ child, for CategoryFragment with a presenter from CategoryModule.
   */
  private final class CategoryComponentImpl implements CategoryComponent {
    private final CategoryModule categoryModule;

    private CategoryComponentImpl(CategoryModule categoryModule) {
      this.categoryModule = categoryModule;
    }

    private CategoryPresenter categoryPresenter() {
      return CategoryModule_ProvideCategoryPresenterFactory.provideCategoryPresenter(
          categoryModule, DaggerApplicationComponent.this.realmService());
    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    /**
     * Two realmService() calls per injection, one for the fragment field and one inside
     * categoryPresenter().
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectRealmService(instance, DaggerApplicationComponent.this.realmService());
      CategoryFragment_MembersInjector.injectMCategoryPresenter(
          instance, categoryPresenter());
      return instance;
    }
  }

  /**
   * Same shape, for ShortcutFragment with a presenter from ShortcutModule.
   */
  private final class ShortcutComponentImpl implements ShortcutComponent {
    private final ShortcutModule shortcutModule;

    private ShortcutComponentImpl(ShortcutModule shortcutModule) {
      this.shortcutModule = shortcutModule;
    }

    private ShortcutPresenter shortcutPresenter() {
      return ShortcutModule_ProvideShortcutPresenterFactory.provideShortcutPresenter(
          shortcutModule, DaggerApplicationComponent.this.realmService());
    }

    @Override
    public void inject(ShortcutFragment fragment) {
      injectShortcutFragment(fragment);
    }

    private ShortcutFragment injectShortcutFragment(ShortcutFragment instance) {
      ShortcutFragment_MembersInjector.injectRealmService(instance, DaggerApplicationComponent.this.realmService());
      ShortcutFragment_MembersInjector.injectMShortcutPresenter(
          instance, shortcutPresenter());
      return instance;
    }
  }

  /**
   * Same shape, for KiosqueFragment with a presenter from KiosqueModule.
   */
  private final class KiosqueComponentImpl implements KiosqueComponent {
    private final KiosqueModule kiosqueModule;

    private KiosqueComponentImpl(KiosqueModule kiosqueModule) {
      this.kiosqueModule = kiosqueModule;
    }

    private KiosquePresenter kiosquePresenter() {
      return KiosqueModule_ProvideKiosquePresenterFactory.provideKiosquePresenter(
          kiosqueModule, DaggerApplicationComponent.this.realmService());
    }

    @Override
    public void inject(KiosqueFragment fragment) {
      injectKiosqueFragment(fragment);
    }

    /**
     * The presenter from kiosquePresenter() goes in through injectMCategoryPresenter, the setter
     * this fragment's injector exposes.
     */
    private KiosqueFragment injectKiosqueFragment(KiosqueFragment instance) {
      KiosqueFragment_MembersInjector.injectRealmService(instance, DaggerApplicationComponent.this.realmService());
      KiosqueFragment_MembersInjector.injectMCategoryPresenter(
          instance, kiosquePresenter());
      return instance;
    }
  }

  /**
   * Collects the two modules; each field stays null until its setter is called.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Both modules are mandatory. A missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that module class, and applicationModule is checked first, so
     * with neither set the error names ApplicationModule. Calling build() again yields another
     * component that shares the same module objects.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      return new DaggerApplicationComponent(applicationModule, androidModule);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier module,
     * so the last value wins.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same rule as applicationModule(): non-null only, the last call wins, and the order relative
     * to the other setter does not matter.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  }
}
