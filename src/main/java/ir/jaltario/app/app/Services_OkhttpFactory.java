/*
 * Supplies the OkHttpClient by calling Services.INSTANCE.okhttp(). The factory needs no inputs, so
 * create() always hands back one lazily built shared instance.
 */
package ir.jaltario.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class Services_OkhttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return okhttp();
  }

  public static Services_OkhttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient okhttp() {
    // A null client throws here.
    return Preconditions.checkNotNullFromProvides(Services.INSTANCE.okhttp());
  }

  private static final class InstanceHolder {
    private static final Services_OkhttpFactory INSTANCE = new Services_OkhttpFactory();
  }
}
