package com.pelreza.android.voodoo.util.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Simple navigation, a simple way to ease the pain of boiler plate around navigating through our apps activities.
 */
public class AppNavigator {

    private final Context mContext;

    /**
     * Keeps only the application context, so the navigator does not hold an activity. Starting an
     * activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, which is why every
     * overload adds it.
     */
    public AppNavigator(Context context) {
        mContext = Preconditions.checkNotNull(context).getApplicationContext();
    }

    /**
     * Navigate to an activity.  This will set the intent flags to {@literal Intent.FLAG_ACTIVITY_NEW_TASK}
     * @param targetDestination The destination to navigate to, in the context
     */
    public void navigateToActivity(Class<? extends Activity> targetDestination) {
        final Intent intent = new Intent(mContext, Preconditions.checkNotNull(targetDestination));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void navigateToActivity(Class<? extends Activity> targetDestination, Bundle extrasBundle) {
        final Intent intent = new Intent(mContext, Preconditions.checkNotNull(targetDestination));
        intent.putExtras(extrasBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void navigateToActivity(Class<? extends Activity> targetDestination, Intent intent) {
        final Intent targetIntent = new Intent(mContext, Preconditions.checkNotNull(targetDestination));
        // Only the extras of the given intent are copied; its action, data and flags are not
        // carried over.
        targetIntent.putExtras(intent);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(targetIntent);
    }

    /**
     * Navigate to another activity, passing an extra along.  The matching {@literal putExtra} overload is looked up
     * at runtime from the value's type.
     *
     * @param targetDestination The destination to navigate to, in the context
     * @param extraKey          The key of the extra passed into the intent
     * @param extraObject       The extra object.  Must match one of the {@literal Intent.putExtra} value types.
     */
    public void navigateToActivity(Class<? extends Activity> targetDestination, String extraKey, Object extraObject) {

        final ExtraKeyValuePair extraKeyValuePairObject = new ExtraKeyValuePair(
                Preconditions.checkNotNull(extraKey),
                Preconditions.checkNotNull(extraObject)
        );

        // Delegates to the varargs overload with a single pair.
        navigateToActivity(targetDestination, extraKeyValuePairObject);
    }

    /**
     * Navigate to another activity, passing extras along.  The matching {@literal putExtra} overload is looked up
     * at runtime from each value's type.
     *
     * @param targetDestination The destination to navigate to, in the context
     * @param extras            The extra key value pairs.  Each value must match one of the
     *                          {@literal Intent.putExtra} value types.
     */
    public void navigateToActivity(Class<? extends Activity> targetDestination, ExtraKeyValuePair... extras) {

        final Intent targetIntent = new Intent(mContext, Preconditions.checkNotNull(targetDestination));
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        for (final ExtraKeyValuePair extraKeyValuePair : Preconditions.checkNotNull(extras)) {

            final String extraKey = extraKeyValuePair.getKey();
            final Object extraValue = extraKeyValuePair.getValue();

            // Grab the type of our Object class so we can programatically call our extras added by type
            Class<?> extraType = extraValue.getClass();

            // For char, byte and short the putExtra overloads take the primitive type, not the wrapper
            if (extraType.equals(Character.class)) {

                // For example, a Character 'a' is looked up as putExtra(String, char). The
                // reflective invoke then unboxes the wrapper.
                extraType = char.class;

            } else if (extraType.equals(Byte.class)) {

                extraType = byte.class;

            } else if (extraType.equals(Short.class)) {

                extraType = short.class;

                // Primitive and CharSequence arrays keep their own type; non-serializable values are
                // passed as Parcelable when they are one
            } else if ((extraType.isArray() && (extraType.getComponentType().isPrimitive()
                    || extraType.getComponentType().equals(CharSequence.class)))
                    || !Serializable.class.isInstance(extraValue)) {

                // Primitive arrays and exactly CharSequence[] keep their own class, so int[]
                // matches putExtra(String, int[]). A non-serializable value that is not Parcelable
                // also keeps its class and only works if some overload takes that exact type.
                if (Parcelable.class.isInstance(extraValue)) {

                    // A value that is both Parcelable and Serializable never reaches this line; it
                    // takes the Serializable overload instead.
                    extraType = Parcelable.class;
                }

                // Anything else that is serializable goes through the Serializable overload
            } else {

                // Integer, Long, Boolean, String and object arrays such as String[] all land here
                // and are stored through putExtra(String, Serializable).
                extraType = Serializable.class;
            }

            try {

                // getMethod matches parameter types exactly, not by assignability, which is why
                // extraType is normalised above. extraKey.getClass() is always String.
                final Method putExtraMethod = targetIntent.getClass().getMethod("putExtra", extraKey.getClass(), extraType);
                putExtraMethod.invoke(targetIntent, extraKey, extraValue);

                // No putExtra overload exists for this value type
            } catch (NoSuchMethodException ex) {

                // Reached when no overload takes the resolved type, for example a plain object
                // that is neither Serializable nor Parcelable.
                throw new IllegalArgumentException("Extra " + extraValue + " for Key " + extraKey + " is not a valid type for" +
                        " passing to an activity did you mean to implement " +
                        "Serializable?", ex);

            } catch (InvocationTargetException ex) {

                // putExtra itself threw; the original exception is the cause.
                throw new RuntimeException("Invocation of putExtra threw an , serious issues exist if this is occurring", ex);

            } catch (IllegalAccessException ex) {

                throw new RuntimeException("Java language access control says the underlying method is inaccessible. Are you even using android?", ex);
            }
        }

        // The activity starts only after every extra was added. Any failing extra aborts the
        // navigation.
        mContext.startActivity(targetIntent);
    }

    /**
     * Key and value are both non-null and have no setters.
     */
    public static class ExtraKeyValuePair {

        private String mKey;
        private Object mValue;

        public ExtraKeyValuePair(String key, Object value) {
            mKey = Preconditions.checkNotNull(key);
            mValue = Preconditions.checkNotNull(value);
        }

        public String getKey() {
            return mKey;
        }

        public Object getValue() {
            return mValue;
        }
    }

}
