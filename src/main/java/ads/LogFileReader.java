/*
 * Reads a chosen log file in full and shows its text in a TextView, with blank lines between
 * entries. LogListLoader hands it to the list adapter as the action for each file.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import com.example.remotead.LogsActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

 public final class LogFileReader implements Function1 {

        public final LogsActivity activity;

        public final TextView textView;

        public LogFileReader(LogsActivity activity, TextView textView) {
                this.activity = activity;
                this.textView = textView;
        }

        @Override
        public Object invoke(Object value) {
                // The argument must be a File; anything else throws ClassCastException before the
                // try block is reached.
                File file = (File) value;

                String contents;
                try {
                        InputStream inputStream = new FileInputStream(file);
                        Reader reader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line;

                        StringBuilder builder = new StringBuilder();

                        while ((line = bufferedReader.readLine()) != null) {
                                // readLine strips line endings, so each line gets back exactly one
                                // newline. A file without a final newline still ends with one.
                                builder.append(line).append("\n");
                        }

                        bufferedReader.close();
                        contents = builder.toString();

                } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, such as a missing file, shows this fixed message and drops
                        // any text already read.
                        contents = "Error reading file.";
                }

                // Doubling every newline spaces out the entries, for example "a\nb\n" becomes
                // "a\n\nb\n\n".
                String updatedContents = contents.replace("\n", "\n\n");
                this.textView.setText(updatedContents);

                return Unit.INSTANCE;
        }
}
