/*
 * Stand-in for the old support library's FileProvider (support-v4 24.2.1 is not served): AndroidX's
 * FileProvider under the old name, as the image picker library refers to it.
 */
package android.support.v4.content;

public class FileProvider extends androidx.core.content.FileProvider {
}
