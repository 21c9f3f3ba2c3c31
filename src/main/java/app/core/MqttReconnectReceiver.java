/*
 * Reacts to a broadcast requesting an MQTT reconnection. Before connecting, it makes sure the
 * application singleton holds a client key manager factory and a trust manager factory, loading
 * each from a PKCS12 raw resource only when it is missing. A factory whose build failed stays null
 * and is retried on the next broadcast. The client key resource depends on
 * AppConfig.appRunningMode, while the trust store resource does not.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

public class MqttReconnectReceiver extends BroadcastReceiver {

    private static final String TAG = "BootCompleteReceiver";

    /**
     * Ignores null and swallows close errors, so the finally blocks cannot replace the method's
     * result or pending exception.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null) return;
        try { stream.close(); } catch (IOException ignored) { }
    }

    /**
     * Any running mode other than the three listed loads the dev resource. Returns null on any
     * failure, including an unreadable resource or a wrong password.
     */
    private KeyManagerFactory getKeyManagerFactoryWithPFX(Context context, String certificatePfxPassword) {
        KeyManagerFactory keyManagerFactory = null;
        InputStream keyStoreStream = null;
        try {
            if(AppConfig.appRunningMode == AesConfig.BRIDGEPUBLISH){
                 keyStoreStream = context.getResources().openRawResource(R.raw.cielo_prod);
             }else if(AppConfig.appRunningMode == AesConfig.PRE_PROD){
                 keyStoreStream = context.getResources().openRawResource(R.raw.cielo_pre_prod);
             }else if(AppConfig.appRunningMode == AesConfig.ENV_ALPHA){
                 keyStoreStream = context.getResources().openRawResource(R.raw.alpha_cert);
             }
            else
                keyStoreStream = context.getResources().openRawResource(R.raw.cielo_dev);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The store password comes from a constant, and the private-key password comes from
            // the parameter; onReceive passes the same constant for both.
            keyStore.load(keyStoreStream, AppConfig2.JIN_CS_BSL.toCharArray());
            keyManagerFactory = KeyManagerFactory.getInstance("X509");
            keyManagerFactory.init(keyStore, certificatePfxPassword.toCharArray());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(keyStoreStream);
        }
        return keyManagerFactory;
    }

    /**
     * Uses the same resource in every running mode and returns null on failure.
     */
    private TrustManagerFactory getTrsutManagerFactorWithPFX(Context context){
        TrustManagerFactory trustFactory = null;
        InputStream keyStoreStream = null;
        try {
            keyStoreStream = context.getResources().openRawResource(R.raw.c_path_prod);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(keyStoreStream, AppConfig2.JIN_CS_BSL.toCharArray());
            trustFactory = TrustManagerFactory.getInstance("X509");
            // Every certificate in the loaded store becomes a trust anchor for the server check.
            trustFactory.init(keyStore);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(keyStoreStream);
        }
        return trustFactory;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The double negation means the code proceeds only when the action is non-null and equals
        // "event_reconnect_mqtt_server".
        if (!(intent.getAction() == null || !intent.getAction().equals("event_reconnect_mqtt_server"))) {
            // Only the missing factories are built. connectWithMqtt runs in both branches, even if
            // a build just failed and left a factory null.
            if (AppController.getInstance().keyTrustManager == null || AppController.getInstance().keyManagerFactory == null) {
                if(AppController.getInstance().keyManagerFactory == null){
                    AppController.getInstance().keyManagerFactory = getKeyManagerFactoryWithPFX(context, AppConfig2.JIN_CS_BSL);
                }

                if(AppController.getInstance().keyTrustManager == null){
                    AppController.getInstance().keyTrustManager = getTrsutManagerFactorWithPFX(context);
                }
                MqttConnectionManager.getInstance().connectWithMqtt();

            } else {
                MqttConnectionManager.getInstance().connectWithMqtt();
            }
        }
    }
}
