package app.options;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Stores typed option values and feeds each of them into a message digest.
 */
public final class Options implements Key {
  private final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  /**
   * The unchecked cast holds because set() only stores a value of type T under an Option<T> key.
   */
  private static <T> void updateOption(Option<T> option, Object value,
      MessageDigest messageDigest) {
    @SuppressWarnings("unchecked")
    T castedValue = (T) value;
    option.update(castedValue, messageDigest);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Entries are fed by index, so the digest follows the order in which values keeps them.
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object optionValue = values.valueAt(i);
      updateOption(option, optionValue, messageDigest);
    }
  }

  public <T> T get(Option<T> option) {
    // Uses containsKey rather than a null check, so an explicit null from set() is returned
    // instead of option.getDefaultValue().
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(Options newOptions) {
    values.putAll(newOptions.values);
  }

  public <T> Options set(Option<T> option, T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof Options) {
      Options otherOptions = (Options) other;
      // Two Options are equal exactly when their stored option values are equal.
      return values.equals(otherOptions.values);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
