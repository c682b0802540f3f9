/*
 * Supplies app-wide objects to Hilt: one OkHttp client, private preferences, the Apollo GraphQL
 * client, and the repositories and services built on them. The Apollo client comes from a builder
 * that holds the authorization interceptor. The interceptor's userRepo is attached only when
 * IUserRepository is first provided. Every provider except the context one is a singleton, so each
 * object is created once per process.
 */
package ir.jaltario.app.app

import android.content.Context
import android.content.SharedPreferences
import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.jaltario.app.app.services.AccountService
import ir.jaltario.app.app.services.PaymentService
import ir.jaltario.app.domain.repository.ICommentRepository
import ir.jaltario.app.domain.repository.IFoodMaterialRepository
import ir.jaltario.app.domain.repository.IFoodRepository
import ir.jaltario.app.domain.repository.IUserRepository
import ir.jaltario.app.infra.graphql.ApolloClientBuilder
import ir.jaltario.app.infra.graphql.AuthorizationInterceptor
import ir.jaltario.app.infra.repository.api.CommentRepo
import ir.jaltario.app.infra.repository.api.FoodMaterialRepo
import ir.jaltario.app.infra.repository.api.FoodRepo
import ir.jaltario.app.infra.repository.api.UserRepo
import ir.jaltario.app.infra.repository.api.WalletRepo
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object Services {
    /**
     * One shared HTTP client, handed to both PaymentService and AccountService.
     */
    @Provides @Singleton
    fun okhttp() = OkHttpClient()

    @Provides @Singleton
    fun sharedPreferences(appContext: Context): SharedPreferences =
        appContext.getSharedPreferences("fooday_settings", Context.MODE_PRIVATE)

    @Provides @Singleton
    fun userRepo(apolloClient: ApolloClient, authorizationInterceptor: AuthorizationInterceptor, sharedPreferences: SharedPreferences): IUserRepository {
        val userRepoWithToken = UserRepo(apolloClient, sharedPreferences)
        // Set after construction because a cycle runs interceptor → builder → Apollo client →
        // UserRepo; constructor injection would close that loop.
        authorizationInterceptor.userRepo = userRepoWithToken
        return userRepoWithToken
    }

    @Provides @Singleton
    fun foodMaterialRepo(apolloClient: ApolloClient): IFoodMaterialRepository
            = FoodMaterialRepo(apolloClient)

    @Provides @Singleton
    fun foodRepo(apolloClient: ApolloClient): IFoodRepository
            = FoodRepo(apolloClient)

    @Provides @Singleton
    fun commentRepo(apolloClient: ApolloClient): ICommentRepository
            = CommentRepo(apolloClient)


    /**
     * Bound as the concrete WalletRepo, not an interface, so injection sites must request
     * WalletRepo.
     */
    @Provides @Singleton
    fun walletRepo(apolloClient: ApolloClient): WalletRepo
            = WalletRepo(apolloClient)

    /**
     * The method name does not matter to Hilt; MainActivity's zarinpalService field is matched by
     * the PaymentService type.
     */
    @Provides @Singleton
    fun zarinpalService(okHttpClient: OkHttpClient, userRepo: IUserRepository): PaymentService
            = PaymentService(okHttpClient, userRepo)

    @Provides @Singleton
    fun accountService(apolloClient: ApolloClient, okHttpClient: OkHttpClient, userRepo: IUserRepository): AccountService
            = AccountService(apolloClient, okHttpClient, userRepo)

    @Provides @Singleton
    fun apolloClientBuilder(authorizationInterceptor: AuthorizationInterceptor): ApolloClientBuilder =
            ApolloClientBuilder(authorizationInterceptor).apply { buildClient() }

    @Provides @Singleton
    fun apolloClient(apolloClientBuilder: ApolloClientBuilder): ApolloClient = apolloClientBuilder.client

    /**
     * Created with no arguments; userRepo() attaches its repository later.
     */
    @Provides @Singleton
    fun apolloAuthorizationInterceptor(): AuthorizationInterceptor = AuthorizationInterceptor()

    /**
     * Unscoped, so Context can be injected without a qualifier, as sharedPreferences does; it
     * always returns the application context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
