/*
 * Supplies CommentViewModel instances. get() takes an ICommentRepository from the stored Provider
 * and hands it to newInstance, which calls the constructor. create() only stores the Provider, so
 * nothing is resolved until get() runs, and each get() builds a new view model.
 */
package ir.jaltario.app.app.screen.food;

import dagger.internal.Factory;

import ir.jaltario.app.domain.repository.ICommentRepository;

import javax.inject.Provider;

@SuppressWarnings("javadoc")
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<ICommentRepository> commentRepoProvider;

  public CommentViewModel_Factory(Provider<ICommentRepository> commentRepoProvider) {
    this.commentRepoProvider = commentRepoProvider;
  }

  @Override
  public CommentViewModel get() {
    return newInstance(commentRepoProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<ICommentRepository> commentRepoProvider) {
    return new CommentViewModel_Factory(commentRepoProvider);
  }

  public static CommentViewModel newInstance(ICommentRepository commentRepo) {
    return new CommentViewModel(commentRepo);
  }
}
