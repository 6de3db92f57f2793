package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetIndexes;
import sk.tortalor.bcd.domain.interaction.event.SaveIndexes;

/**
 * Builds IndexSelectPresenter instances from a GetIndexes provider and a SaveIndexes provider.
 * get() calls provideInstance, which resolves get before save in constructor order. create wraps
 * the providers, and newIndexSelectPresenter builds from already obtained instances.
 */
public final class IndexSelectPresenter_Factory implements Factory<IndexSelectPresenter> {
  private final Provider<GetIndexes> getIndexesProvider;

  private final Provider<SaveIndexes> saveIndexesProvider;

  public IndexSelectPresenter_Factory(Provider<GetIndexes> getIndexesProvider,
      Provider<SaveIndexes> saveIndexesProvider) {
    this.getIndexesProvider = getIndexesProvider;
    this.saveIndexesProvider = saveIndexesProvider;
  }

  @Override
  public IndexSelectPresenter get() {
    return provideInstance(getIndexesProvider, saveIndexesProvider);
  }

  public static IndexSelectPresenter provideInstance(Provider<GetIndexes> getIndexesProvider,
      Provider<SaveIndexes> saveIndexesProvider) {
    // Both providers are asked again on each call; no instance is cached in this factory.
    return new IndexSelectPresenter(getIndexesProvider.get(), saveIndexesProvider.get());
  }

  public static IndexSelectPresenter_Factory create(Provider<GetIndexes> getIndexesProvider,
      Provider<SaveIndexes> saveIndexesProvider) {
    return new IndexSelectPresenter_Factory(getIndexesProvider, saveIndexesProvider);
  }

  public static IndexSelectPresenter newIndexSelectPresenter(GetIndexes getIndexes,
      SaveIndexes saveIndexes) {
    return new IndexSelectPresenter(getIndexes, saveIndexes);
  }
}
