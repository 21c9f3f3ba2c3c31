package app.start;

import app.core.AppConfig;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for Amazon S3, the picture bucket's outside server: an S3 client the app makes is pointed, as a client is
 * pointed at any S3-compatible server, at the stand-in's bucket, which its REST host serves under the bucket's name (the
 * app's AesConfig.getEndPoint, path style). A test names it in
 * {@code @Config(shadows = AwsS3.class, instrumentedPackages = "com.amazonaws.services.s3")}.
 */
@Implements(AmazonS3Client.class)
public class AwsS3 {

    @RealObject
    private AmazonS3Client client;

    @Implementation
    protected void __constructor__(AWSCredentials credentials) {
        Shadow.invokeConstructor(AmazonS3Client.class, client, ClassParameter.from(AWSCredentials.class, credentials));
        client.setEndpoint(AppConfig.appRunningMode.getEndPoint().replaceAll("/$", ""));
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
    }
}
