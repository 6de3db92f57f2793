/*
 * Creates a PlayboardsPresenter on each get() call by taking the List use case from its provider.
 * create wraps a provider in a factory, and newPlayboardsPresenter builds a presenter from a ready
 * List instance.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.playboard.List;

public final class PlayboardsPresenter_Factory implements Factory<PlayboardsPresenter> {
  private final Provider<List> listProvider;

  public PlayboardsPresenter_Factory(Provider<List> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public PlayboardsPresenter get() {
    return provideInstance(listProvider);
  }

  public static PlayboardsPresenter provideInstance(Provider<List> listProvider) {
    return new PlayboardsPresenter(listProvider.get());
  }

  public static PlayboardsPresenter_Factory create(Provider<List> listProvider) {
    return new PlayboardsPresenter_Factory(listProvider);
  }

  public static PlayboardsPresenter newPlayboardsPresenter(List list) {
    return new PlayboardsPresenter(list);
  }
}
