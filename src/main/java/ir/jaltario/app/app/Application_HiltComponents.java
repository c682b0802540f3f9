/*
 * Declares the Dagger component tree Hilt injects through, rooted at SingletonC, which also
 * installs the Services module. Each builder module names one subcomponent in its subcomponents
 * attribute, which makes that subcomponent a child of the component installing the module, and
 * binds the child's nested Builder to the matching Hilt builder type. The chain is SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC; a child is built from its parent and
 * can use the parent's bindings.
 */
package ir.jaltario.app.app;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.jaltario.app.app.screen.chooseMaterial.ChooseItemScreenViewModel_HiltModules;
import ir.jaltario.app.app.screen.food.CommentViewModel_HiltModules;
import ir.jaltario.app.app.screen.food.FoodScreenViewModel_HiltModules;
import ir.jaltario.app.app.screen.home.HomeScreenViewModel_HiltModules;
import ir.jaltario.app.app.screen.login.LoginScreenViewModel_HiltModules;
import ir.jaltario.app.app.screen.wallet.WalletScreenViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * A collection of Hilt generated components for handling {@link javax.inject.Inject}.
 *
 * @see dagger.hilt.components.SingletonComponent
 * @see dagger.hilt.android.components.ActivityRetainedComponent
 * @see dagger.hilt.android.components.ViewModelComponent
 * @see dagger.hilt.android.components.ActivityComponent
 * @see dagger.hilt.android.components.FragmentComponent
 * @see dagger.hilt.android.components.ViewComponent
 * @see dagger.hilt.android.components.ViewWithFragmentComponent
 */
public final class Application_HiltComponents {
  /**
   * Private constructor keeps the class a namespace for the nested modules and components; nothing
   * outside it can instantiate it.
   */
  private Application_HiltComponents() {
  }

  /**
   * SingletonC installs this module, so the subcomponents entry makes ActivityRetainedC a child of
   * the application-wide component.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Gives SingletonC a second child, ServiceC, beside ActivityRetainedC, so services sit directly
   * under the application component rather than under any activity scope.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * SingletonC implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, and the
     * builder that entry point asks for resolves through this binding to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so ViewModelC is a child of the retained component,
   * not of ActivityC.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binding ViewModelC.Builder here gives the retained component a way to start a ViewModelC,
     * whose ViewModelFactoriesEntryPoint then hands out the view model bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ActivityC is created under the retained component and can
   * use its bindings, including the view model key modules.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentBuilderEntryPoint; this binding makes the
     * builder that entry point asks for be ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC installs this module, which places FragmentC beneath the activity component beside
   * ViewC.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * ActivityC implements FragmentComponentBuilderEntryPoint, through which the
     * FragmentComponentBuilder bound here to FragmentC.Builder is obtained.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC: ViewC is the activity-level view component, distinct from
   * ViewWithFragmentC, which hangs under FragmentC.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC's ViewComponentBuilderEntryPoint resolves ViewComponentBuilder to this
     * ViewC.Builder binding.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Only FragmentC installs this module, so ViewWithFragmentC exists only beneath a fragment
   * component.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC implements ViewWithFragmentComponentBuilderEntryPoint, which resolves to this
     * ViewWithFragmentC.Builder binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          Application_HiltComponents.ActivityRetainedCBuilderModule.class,
          Application_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          Services.class
      }
  )
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules, so it adds no bindings or children of its own; this Builder is
     * the concrete type ServiceCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained (e.g. rotation).
   */
  @Subcomponent(
      modules = {
          Application_HiltComponents.ActivityCBuilderModule.class,
          Application_HiltComponents.ViewModelCBuilderModule.class,
          ChooseItemScreenViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          FoodScreenViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          LoginScreenViewModel_HiltModules.KeyModule.class,
          WalletScreenViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC holds the KeyModule of each of the six screen view models while ViewModelC
    // holds their BindsModule, so keep the two lists in step when adding or removing a view model.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          Application_HiltComponents.FragmentCBuilderModule.class,
          Application_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // ActivityC implements MainActivity_GeneratedInjector, so MainActivity's fields, such as those
    // MainActivity_MembersInjector sets, are filled from this component and its ancestors.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel scoped to an activity.
   */
  @Subcomponent(
      modules = {
          ChooseItemScreenViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          FoodScreenViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          LoginScreenViewModel_HiltModules.BindsModule.class,
          WalletScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC installs HiltViewModelFactory's ViewModelModule with the six BindsModule entries;
    // having no builder module, it starts no further subcomponents.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = Application_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentC implements DefaultViewModelFactories.FragmentEntryPoint, so fragments reach the
     * view model factories through this component; its one module links ViewWithFragmentC below
     * it.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC lists no modules and starts no children, so views built under ActivityC see the
     * bindings of ActivityC and its ancestors.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment or the view the fragment creates.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A leaf like ViewC, but parented by FragmentC, so its views can also reach fragment-level
     * bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
