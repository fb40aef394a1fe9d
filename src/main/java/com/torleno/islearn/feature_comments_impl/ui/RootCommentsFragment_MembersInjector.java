/*
 * Writes the insets provider and the reaction picker controller into a RootCommentsFragment. The
 * two providers are stored at construction or through create. injectMembers resolves each one and
 * forwards the value to a static setter that assigns the fragment field directly. The static
 * setters depend only on their arguments, so they can also be used on their own.
 */
package com.torleno.islearn.feature_comments_impl.ui;

import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider;
import com.torleno.islearn.feature_comments_impl.ui.view.ReactionPickerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Этот класс используется для внедрения зависимостей в фрагмент RootCommentsFragment.
 *
 * Методы:
 * - injectMembers(): метод для внедрения зависимостей
 * - create(): статический метод для создания экземпляра MembersInjector
 * - injectInsetsProvider(): метод для установки IInsetsProvider
 * - injectReactionPickerController(): метод для установки ReactionPickerController
 */
public final class RootCommentsFragment_MembersInjector implements MembersInjector<RootCommentsFragment> {
  private final Provider<IInsetsProvider> insetsProvider;

  private final Provider<ReactionPickerController> reactionPickerControllerProvider;

  public RootCommentsFragment_MembersInjector(Provider<IInsetsProvider> insetsProvider,
      Provider<ReactionPickerController> reactionPickerControllerProvider) {
    this.insetsProvider = insetsProvider;
    this.reactionPickerControllerProvider = reactionPickerControllerProvider;
  }

  public static MembersInjector<RootCommentsFragment> create(
      Provider<IInsetsProvider> insetsProvider,
      Provider<ReactionPickerController> reactionPickerControllerProvider) {
    return new RootCommentsFragment_MembersInjector(insetsProvider, reactionPickerControllerProvider);
  }

  @Override
  public void injectMembers(RootCommentsFragment instance) {
    // The insets provider is set first, then the controller; each get() runs once per call, so
    // whether two fragments share one controller depends on how the provider is scoped.
    injectInsetsProvider(instance, insetsProvider.get());
    injectReactionPickerController(instance, reactionPickerControllerProvider.get());
  }

  public static void injectInsetsProvider(RootCommentsFragment instance,
      IInsetsProvider insetsProvider) {
    instance.insetsProvider = insetsProvider;
  }

  public static void injectReactionPickerController(RootCommentsFragment instance,
      ReactionPickerController reactionPickerController) {
    // This is a direct field assignment, so the field must stay visible to this package.
    instance.reactionPickerController = reactionPickerController;
  }
}
