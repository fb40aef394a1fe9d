/*
 * Supplies ObjectBoxConversationLocalStorage objects by taking an ObjectBox BoxStore from its
 * single provider and passing it to the storage constructor.
 */
package com.torleno.islearn.feature_messaging_impl.data;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ObjectBoxConversationLocalStorage_Factory implements Factory<ObjectBoxConversationLocalStorage> {
  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxConversationLocalStorage_Factory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ObjectBoxConversationLocalStorage get() {
    // A BoxStore is fetched on every get(), and each call wraps it in a new storage object.
    // Whether those objects share one store depends on how BoxStore is bound.
    return newInstance(boxStoreProvider.get());
  }

  public static ObjectBoxConversationLocalStorage_Factory create(
      Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxConversationLocalStorage_Factory(boxStoreProvider);
  }

  public static ObjectBoxConversationLocalStorage newInstance(BoxStore boxStore) {
    return new ObjectBoxConversationLocalStorage(boxStore);
  }
}
