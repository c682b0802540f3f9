/*
 * Provides the ICommentRepository by handing an ApolloClient to Services.INSTANCE.commentRepo.
 * Unlike the stateless factories, create() builds a new factory on every call, because each one
 * keeps its own client provider.
 */
package ir.jaltario.app.app;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.jaltario.app.domain.repository.ICommentRepository;

import javax.inject.Provider;

public final class Services_CommentRepoFactory implements Factory<ICommentRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public Services_CommentRepoFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ICommentRepository get() {
    // The client is obtained only now, on each call, not when the factory was constructed.
    return commentRepo(apolloClientProvider.get());
  }

  public static Services_CommentRepoFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new Services_CommentRepoFactory(apolloClientProvider);
  }

  public static ICommentRepository commentRepo(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.commentRepo(apolloClient));
  }
}
