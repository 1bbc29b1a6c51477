/*
 * Adapts a raw RxJava Consumer to ItemPresenter.onSubscribe: accept casts the received object to
 * Disposable and passes it, with the stored presenter, to that static hook.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ItemOnSubscribeConsumer implements Consumer {
  private final ItemPresenter presenter;

  private ItemOnSubscribeConsumer(ItemPresenter itemPresenter) {
    presenter = itemPresenter;
  }

  /**
   * The constructor is private, so this is the only way to build one.
   */
  public static Consumer create(ItemPresenter itemPresenter) {
    return new ItemOnSubscribeConsumer(itemPresenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    ItemPresenter.onSubscribe(presenter, (Disposable) disposable);
  }
}
