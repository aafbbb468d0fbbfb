/*
 * SharedPreferences editor that stores every value as an encrypted string. Each put turns the
 * value into its string form, encrypts it with encryptValue, and writes it under a key produced by
 * the static encryptKey. All writes go through one editor opened on the wrapped preferences, and
 * they stay pending there until apply or commit.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class EncryptedEditor implements SharedPreferences.Editor {

    public final EncryptedPrefs encryptedPrefs;
    public final SharedPreferences.Editor editor;

    public EncryptedEditor(EncryptedPrefs encryptedPrefs) {
        this.encryptedPrefs = encryptedPrefs;
        // A single editor from the delegate: every put, remove and clear is batched into it and
        // takes effect only through apply or commit.
        editor = encryptedPrefs.delegate.edit();
    }

    @Override
    public final void apply() {
        editor.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        editor.clear();
        // Returns this wrapper rather than the inner editor, so chained calls keep encrypting.
        return this;
    }

    @Override
    public final boolean commit() {
        return editor.commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String str, boolean z) {
        String key = EncryptedPrefs.encryptKey(str);
        // Example: putBoolean(k, true) stores encryptValue("true") as a String under
        // encryptKey(k), not as a boolean.
        String encoded = encryptedPrefs.encryptValue(Boolean.toString(z));
        editor.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String str, float f) {
        String key = EncryptedPrefs.encryptKey(str);
        // Float.toString(1.5f) gives "1.5", and that text is what gets encrypted.
        String encoded = encryptedPrefs.encryptValue(Float.toString(f));
        editor.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String str, int i) {
        String key = EncryptedPrefs.encryptKey(str);
        String encoded = encryptedPrefs.encryptValue(Integer.toString(i));
        editor.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String str, long j) {
        String key = EncryptedPrefs.encryptKey(str);
        String encoded = encryptedPrefs.encryptValue(Long.toString(j));
        editor.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String str, String str2) {
        String key = EncryptedPrefs.encryptKey(str);
        String encoded = encryptedPrefs.encryptValue(str2);
        editor.putString(key, encoded);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String str, Set<String> set) {

        // Each member is encrypted on its own into a new set; a null set throws
        // NullPointerException at set.size().
        Set<String> hashSet = new HashSet<String>(set.size());

        for (String str2 : set) {
            hashSet.add(this.encryptedPrefs.encryptValue(str2));
        }

        editor.putStringSet(EncryptedPrefs.encryptKey(str), hashSet);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String str) {
        // The key is encrypted the same way as in the puts, so it matches the stored entry.
        editor.remove(EncryptedPrefs.encryptKey(str));
        return this;
    }
}
