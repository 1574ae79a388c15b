/*
 * Coroutine body that fetches a URL with OkHttp and writes the whole response to a file under the
 * app's files directory, yielding a Boolean as its result. The request runs synchronously inside
 * invokeSuspend, so it blocks whatever thread the coroutine runs on. On Android's main thread the
 * network call throws; the exception is caught and the result is false.
 */
package ads2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public DownloadFileCoroutine(final String url, final Context context, final String folder, final String fileName, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.context = context;
        this.folder = folder;
        this.fileName = fileName;
    }

    public final String url;
    public final Context context;
    public final String folder;
    public final String fileName;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DownloadFileCoroutine instance = new DownloadFileCoroutine(this.url, this.context, this.folder, this.fileName, completion);
        return instance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        DownloadFileCoroutine instance = (DownloadFileCoroutine) this.create(scope, (Continuation) completionArg);
        // Unlike the sibling coroutines, invoke returns what invokeSuspend produced, since that
        // carries the Boolean outcome.
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    // Saves the response body to filesDir/folder/fileName and reports whether it succeeded.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Stays false unless the file is fully written; any exception below leaves it so.
        boolean downloaded = false;

        try {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(this.url);
            Request request = builder.build();
            Response response = client.newCall(request).execute();
            // isSuccessful covers codes 200 to 299; anything else closes the response and writes
            // nothing.
            if (response.isSuccessful()) {
                File directory = new File(this.context.getFilesDir(), this.folder);
                // The result of mkdirs is ignored; if the folder can't be made, opening the stream
                // throws and the result is false.
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File file = new File(directory, this.fileName);
                // Opening the stream creates the file or truncates an existing one of the same
                // name.
                FileOutputStream stream = new FileOutputStream(file);

                try {
                    ResponseBody body = response.body();
                    // bytes() reads the entire body into memory at once; a null body makes write
                    // throw, which is caught below and yields false.
                    stream.write(body != null ? body.bytes() : null);
                } catch (Throwable e) {
                    // closeFinally closes the stream and attaches any close failure to e as
                    // suppressed before e is rethrown.
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }

                CloseableKt.closeFinally(stream, null);
                String message = "Downloaded: " + file.getAbsolutePath();
                System.out.println(message);
                downloaded = true;
            } else {
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downloaded;
    }
}
