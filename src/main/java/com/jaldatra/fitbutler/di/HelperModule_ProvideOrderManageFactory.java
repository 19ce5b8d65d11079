/*
 * Dagger factory for OrderManager, with no inputs. Both get() and the static provideOrderManage()
 * delegate to the HelperModule object and refuse a null result.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.common.orderManager.OrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out the one OrderManager that the checkout screens share.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelperModule_ProvideOrderManageFactory implements Factory<OrderManager> {
  // Each get() returns whatever the module builds at that moment; the factory stores nothing.
  @Override
  public OrderManager get() {
    return provideOrderManage();
  }

  public static HelperModule_ProvideOrderManageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderManager provideOrderManage() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideOrderManage());
  }

  // Lazy holder: the shared factory is created on the first create() call, relying on thread-safe
  // JVM class initialisation.
  private static final class InstanceHolder {
    private static final HelperModule_ProvideOrderManageFactory INSTANCE = new HelperModule_ProvideOrderManageFactory();
  }
}
