/*
 * Builds IndexPresenter instances from a SaveIndexValues provider and a GetIndexValues provider.
 * get() calls provideInstance, which resolves the save provider first and the get provider second,
 * matching the constructor's parameter order. create wraps the providers, and newIndexPresenter
 * builds from instances directly.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetIndexValues;
import sk.tortalor.bcd.domain.interaction.event.SaveIndexValues;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<SaveIndexValues> saveIndexesProvider;

  private final Provider<GetIndexValues> getIndexesProvider;

  public IndexPresenter_Factory(Provider<SaveIndexValues> saveIndexesProvider,
      Provider<GetIndexValues> getIndexesProvider) {
    this.saveIndexesProvider = saveIndexesProvider;
    this.getIndexesProvider = getIndexesProvider;
  }

  @Override
  public IndexPresenter get() {
    return provideInstance(saveIndexesProvider, getIndexesProvider);
  }

  public static IndexPresenter provideInstance(Provider<SaveIndexValues> saveIndexesProvider,
      Provider<GetIndexValues> getIndexesProvider) {
    // Both providers are resolved on every call, so each presenter receives whatever instances
    // they hand out at that moment.
    return new IndexPresenter(saveIndexesProvider.get(), getIndexesProvider.get());
  }

  public static IndexPresenter_Factory create(Provider<SaveIndexValues> saveIndexesProvider,
      Provider<GetIndexValues> getIndexesProvider) {
    return new IndexPresenter_Factory(saveIndexesProvider, getIndexesProvider);
  }

  public static IndexPresenter newIndexPresenter(SaveIndexValues saveIndexes,
      GetIndexValues getIndexes) {
    return new IndexPresenter(saveIndexes, getIndexes);
  }
}
