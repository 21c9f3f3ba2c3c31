/*
 * Builds Retrofit clients for the app's HTTP API on OkHttp clients assembled here. Both client
 * builders use the same setup: an API-key header interceptor, 45-second timeouts and a DNS
 * resolver that returns every address of a host. The second builder also retries once when a host
 * lookup fails. A response-body wrapper counts bytes as they are read and reports progress through
 * update, which prints to standard output. Each public getter builds a new client and Retrofit
 * instance on every call.
 */
package app.core;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClientFactory3 {
  /**
   * Every request gets the x-api-key header, and both connect and read time out after 45 s. Body
   * logging is added only when debuggable, with x-api-key redacted.
   */
  private static OkHttpClient getOkHttpClient(Context context, Boolean debuggable) {
    // The header interceptor is added first, so every later interceptor, including Chucker and the
    // network logger, sees the request with x-api-key already set.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                                           .addInterceptor(ApiClientFactory3.getRequestHeaderInterceptor())
                                           .connectTimeout(45, TimeUnit.SECONDS).readTimeout(45,
        TimeUnit.SECONDS)
        .dns(new Dns() {

          @Override
          public List<InetAddress> lookup(String hostname)  {
            try {
              // The anonymous override declares no checked exception, so a lookup failure such as
              // UnknownHostException is passed on unchanged through sneakyThrow instead of being
              // wrapped.
              return Arrays.asList(InetAddress.getAllByName(hostname));
            } catch (Throwable undeclared$) {
              throw sneakyThrow(undeclared$);
            }}});

    if (debuggable) {
      builder.addInterceptor(new ChuckerInterceptor.Builder(context).maxContentLength(250000L)
                                     .alwaysReadResponseBody(true).createShortcut(true).build());
      HttpLoggingInterceptor logging=new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      logging.redactHeader("x-api-key");
      // As a network interceptor the logger sees the request as sent, with the header from the
      // application interceptor present, which is why it needs redacting.
      builder.addNetworkInterceptor(logging);
    }

    return builder.build();
  }

  private static OkHttpClient getOkHttpClient2(Context context, Boolean debuggable) {
    // Same setup as getOkHttpClient plus the retry interceptor, which comes after the header
    // interceptor so a retried request already carries x-api-key.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .addInterceptor(ApiClientFactory3.getRequestHeaderInterceptor())
            .addInterceptor(ApiClientFactory3.getRetryInterceptor())
            .connectTimeout(45, TimeUnit.SECONDS).readTimeout(45,
                    TimeUnit.SECONDS)
            .dns(hostname -> {
              try {
                return Arrays.asList(InetAddress.getAllByName(hostname));
              } catch (Throwable undeclared$) {
                throw sneakyThrow(undeclared$);
              }});

    if (debuggable) {
      builder.addInterceptor(new ChuckerInterceptor.Builder(context).maxContentLength(250000L)
              .alwaysReadResponseBody(true).createShortcut(true).build());
      HttpLoggingInterceptor logging=new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      logging.redactHeader("x-api-key");
      builder.addNetworkInterceptor(logging);
    }
    return builder.build();
  }

  private static Interceptor getRequestHeaderInterceptor() {
    return new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        // The key is read from AppConfig.appRunningMode on every request, so a mode change applies
        // to later requests without rebuilding the client; addHeader appends, so a request that
        // already has x-api-key would carry two values.
        Response response = chain.proceed(
            chain.request().newBuilder().addHeader("x-api-key", AppConfig.appRunningMode.getApiKey()).build());
        ProgressResponseBody progressResponseBody =
            new ProgressResponseBody(response.body());
        return response;
      }
    };
  }


  private static Interceptor getRetryInterceptor() {
    // Catches only UnknownHostException: it waits 500 ms, then proceeds once more with the same
    // request, and a failure on that second attempt reaches the caller; an interrupt during the
    // wait is ignored and the retry still runs.
    return chain -> {
        try {
            return chain.proceed(chain.request());
        } catch (UnknownHostException e) {
            try { Thread.sleep(500); } catch (InterruptedException ignored) {}
            return chain.proceed(chain.request()); // One retry
        }
    };

  }

  /**
   * With bytesRead 512 and contentLength 2048 it prints the length, then 512, then 100 * 512 /
   * 2048 = 25 as "25% done"; multiplying before dividing keeps the integer result from dropping to
   * 0, and a length of -1 (unknown) skips the percentage.
   */
  public static void update(long bytesRead, long contentLength, boolean done) {
    if (done) {
      System.out.println("completed");
    } else {
      if (contentLength == -1) {
        System.out.println("content-length: unknown");
      } else {
        System.out.format("content-length: %d\n", contentLength);
      }
      System.out.println(bytesRead);
      if (contentLength != -1) {
        System.out.format("%d%% done\n", 100 * bytesRead / contentLength);
      }
    }
  }

  private static class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;

    ProgressResponseBody(ResponseBody responseBody) {
      this.responseBody = responseBody;
    }

    @Override
    public MediaType contentType() {
      return responseBody.contentType();
    }

    @Override
    public long contentLength() {
      return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
      // The counting source is created once and cached, so repeated source() calls share one
      // buffer and one running total; wrapping again would restart the count at zero.
      if (bufferedSource == null) {
        bufferedSource = Okio.buffer(source(responseBody.source()));
      }
      return bufferedSource;
    }

    private Source source(Source source) {
      return new ForwardingSource(source) {
        long totalBytesRead = 0L;

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
          long bytesRead = super.read(sink, byteCount);
          // read() returns the number of bytes read, or -1 if this source is exhausted.
          totalBytesRead += bytesRead != -1 ? bytesRead : 0;
          // Runs on every read, including the final one that returns -1, which reports done with
          // the total left unchanged.
          update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
          return bytesRead;
        }
      };
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // Because of erasure the cast to T is not checked at run time, so the original throwable
    // propagates as is; the RuntimeException return type lets callers write throw sneakyThrow(...)
    // so the compiler treats the branch as ending.
    throw (T) throwable;
  }

  public Retrofit getClient(String baseUrl, Context context) {
    // Scalars is registered before Gson because Retrofit uses the first converter that accepts a
    // type: String and primitive bodies go to scalars, and everything else goes to Gson, which
    // would otherwise claim all types.
    return (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create()).client(getOkHttpClient(context, false)).build();
  }

  public  Retrofit getRetrofit(Context context) {
    return (new Retrofit.Builder()).baseUrl(AppConfig.appRunningMode.getEndPoint())
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
        .client(getOkHttpClient(context, false)).build();
  }

  public  Retrofit getRetrofit2(Context context) {
    // Same as getRetrofit, but backed by the client that retries once after a failed host lookup.
    return (new Retrofit.Builder()).baseUrl(AppConfig.appRunningMode.getEndPoint())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient2(context, false)).build();
  }
}
