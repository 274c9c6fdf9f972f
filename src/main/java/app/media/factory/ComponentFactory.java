/*
 * Each instance carries an integer kind, and every interface method that cares switches on it to
 * pick one of several unrelated behaviours, so one class can serve as many small callbacks.
 * Callers normally use the shared constants, which differ only in kind; methods that never read
 * kind act the same on every instance. The extractor factories hand back a new one-element array
 * on every call. Range checks cast their argument by kind, and the two bundle readers rebuild
 * objects field by field, using fixed defaults for absent keys. applyFlag is the only method that
 * changes outside state, through static fields on FeatureState and EventRules.
 */
package app.media.factory;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.applovin.impl.tl;
import com.google.common.collect.s0_2;

import containers.ContainerExtractor;

import events.EventRules;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import functions.Mapper;

import legacy.LegacyExtractor;
import legacy.LegacyExtractorsFactory;

import legacyformats.LegacyFormatExtractor;

import models.DataItem;

import parsing.ParsingContext;
import parsing.ParsingEvent;

import platform.FeatureChecks;

import playback.Bundleable;
import playback.MediaEntry;
import playback.PlayerListener;
import playback.SelectionSet;

import safety.ErrorGuard;

import schema.ListEntry;
import schema.ListProperty;

import sessions.FeatureState;

import support.Action;
import support.BundleHelper;

import text.Caption;

import util.BundleUtils;

import validation.ErrorReporter;
import validation.ListValidator;
import validation.ValueValidator;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ComponentFactory implements androidx.media3.common.d_2.a_2,
    LegacyExtractorsFactory, Mapper, ExtractorsFactory, Action, ErrorReporter.Listener,
    ValueValidator, FeatureChecks.Callback, Bundleable.Creator, ListValidator {
  /**
   * Each constant fixes one kind for its lifetime, so choosing a constant chooses which branch of
   * every switch below will run.
   */
  public static final ComponentFactory CASE_1 = new ComponentFactory(1);
  public static final ComponentFactory CASE_2 = new ComponentFactory(2);
  public static final ComponentFactory CASE_3 = new ComponentFactory(3);
  public static final ComponentFactory CASE_4 = new ComponentFactory(4);
  public static final ComponentFactory CASE_5 = new ComponentFactory(5);
  public static final ComponentFactory CASE_6 = new ComponentFactory(6);
  public static final ComponentFactory CASE_7 = new ComponentFactory(7);
  public static final ComponentFactory CASE_8 = new ComponentFactory(8);

  public static final ComponentFactory CASE_11 = new ComponentFactory(11);
  public static final ComponentFactory CASE_12 = new ComponentFactory(12);
  public static final ComponentFactory CASE_13 = new ComponentFactory(13);
  public static final ComponentFactory CASE_14 = new ComponentFactory(14);
  public static final ComponentFactory CASE_15 = new ComponentFactory(15);
  public static final ComponentFactory CASE_16 = new ComponentFactory(16);
  public static final ComponentFactory CASE_17 = new ComponentFactory(17);
  public static final ComponentFactory CASE_18 = new ComponentFactory(18);
  public static final ComponentFactory CASE_19 = new ComponentFactory(19);
  public static final ComponentFactory CASE_20 = new ComponentFactory(20);
  public static final ComponentFactory CASE_21 = new ComponentFactory(21);
  public static final ComponentFactory CASE_22 = new ComponentFactory(22);
  public static final ComponentFactory CASE_23 = new ComponentFactory(23);
  public static final ComponentFactory CASE_24 = new ComponentFactory(24);
  public static final ComponentFactory CASE_25 = new ComponentFactory(25);
  public static final ComponentFactory CASE_26 = new ComponentFactory(26);
  public static final ComponentFactory CASE_27 = new ComponentFactory(27);
  public static final ComponentFactory CASE_28 = new ComponentFactory(28);
  public static final ComponentFactory CASE_29 = new ComponentFactory(29);
  // Selects which of the shared implementations this instance provides.
  public final int kind;
  /**
   * The kind is not validated: any value a switch does not list simply takes that switch's default
   * branch.
   */
  public ComponentFactory(int kind) {
    this.kind = kind;
  }

  /**
   * The URI and header map are ignored, so every source gets the same container extractor set.
   */
  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return buildExtractors();
  }

  /**
   * A new extractor is built on each call, so no two callers share parsing state.
   */
  public Extractor[] buildExtractors() {
    return new Extractor[]{new ContainerExtractor()};
  }

  /**
   * Built fresh per call for the same reason as buildExtractors.
   */
  public LegacyExtractor[] buildLegacyExtractors() {
    return new LegacyExtractor[]{new LegacyFormatExtractor()};
  }

  /**
   * The argument is cast by kind: a boxed Long for most kinds, a String for kind 20 and a Double
   * for kinds 21, 28 and the default. A wrong boxed type throws ClassCastException, and null
   * throws NullPointerException on unboxing. For example, kind 21 accepts 0.5 and rejects 1.5.
   */
  @Override
  public boolean isInRange(Object obj) {
    switch (this.kind) {
      case 13:
        return (long) obj >= 0L;
      case 15:
        return (long) obj >= 0L;
      case 16:
        return (long) obj >= 0L;
      case 17:
        return (long) obj >= 0L;
      case 18:
        return (long) obj >= 0L;
      case 19:
        return (long) obj >= 0L;
      case 20:
        String str = (String) obj;
        // Only the empty string fails; content is not inspected.
        return str.length() >= 1;
      case 21:
        return (double) obj >= (double) 0 && (double) obj <= (double) 1;
      case 22:
        return (long) obj >= 0L;
      case 23:
        return (long) obj >= 0L;
      case 24:
        return (long) obj >= 0L;
      case 25:
        return (long) obj >= 0L;
      case 26:
        return (long) obj >= 0L;
      case 27:
        return (long) obj >= 0L;
      case 28:
        // The bound is strict, so 0.0 fails here while it passes for kind 21.
        return (double) obj > (double) 0;
      default:
        // Kind 14 and every other unlisted kind land here and expect a Double in the closed range
        // 0 to 1.
        return (double) obj >= (double) 0 && (double) obj <= (double) 1;
    }
  }

  /**
   * A false argument never changes anything, and a true one only ever sets a flag, never clears
   * it.
   */
  @Override
  public void applyFlag(boolean isEnable) {
    switch (this.kind) {
      case 6:
        // Kind 6 sets the flag directly, with no error guard and no refresh step.
        FeatureState state = FeatureState.INSTANCE;
        if (isEnable) {
          FeatureState.enabled = true;
        }
        return;

      default:
        // The rules are refreshed first, and the flag is turned on only if the refresh left at
        // least one rule, so an empty rule set keeps the feature off.
        if (isEnable) {
          EventRules eventRules = EventRules.INSTANCE;
          // When ErrorGuard reports EventRules as blocked, the refresh is skipped and the flag
          // keeps its current value.
          if (!ErrorGuard.isBlocked(EventRules.class)) {
            try {
              eventRules.refresh();
              if (!EventRules.rules.isEmpty()) {
                EventRules.enabled = true;
              }

            } catch (Throwable th) {
              // A failing refresh is handed to ErrorGuard instead of propagating, and the flag is
              // left untouched.
              ErrorGuard.handle(th, EventRules.class);
            }
          }
        }
    }
  }

  /**
   * Kind 0 rebuilds one media3 object from keys a(0) to a(6); every other kind rebuilds a Caption.
   */
  @Override
  public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
    switch (this.kind) {
      case 0:
        // Absent int fields read as -1 and absent long fields as -9223372036854775807, and the
        // first and fourth constructor arguments are always null.
        return new androidx.media3.common.o_2.f_2(null, bundle.getInt(androidx.media3.common.o_2.f_2.a(0), -1),
            BundleUtils.fromNullableBundle(androidx.media3.common.j_2.y, bundle.getBundle(androidx.media3.common.o_2.f_2.a(1))), null,
            bundle.getInt(androidx.media3.common.o_2.f_2.a(2), -1),
            bundle.getLong(androidx.media3.common.o_2.f_2.a(3), -9223372036854775807L),
            bundle.getLong(androidx.media3.common.o_2.f_2.a(4), -9223372036854775807L),
            bundle.getInt(androidx.media3.common.o_2.f_2.a(5), -1), bundle.getInt(androidx.media3.common.o_2.f_2.a(6), -1));
      default: {
        // Every caption field sits under keyForField(n) for its own n; absent text, alignments and
        // bitmap come back null.
        CharSequence charSequence = bundle.getCharSequence(Caption.keyForField(0));
        CharSequence content = charSequence != null ? charSequence : null;
        //noinspection deprecation
        Layout.Alignment alignment = (Layout.Alignment)
            bundle.getSerializable(Caption.keyForField(1));
        Layout.Alignment textAlignment = alignment != null ? alignment : null;
        //noinspection deprecation
        Layout.Alignment secondAlignment = (Layout.Alignment)
            bundle.getSerializable(Caption.keyForField(2));
        Layout.Alignment otherAlignment = secondAlignment != null ? secondAlignment : null;
        Bitmap storedBitmap = (Bitmap) bundle.getParcelable(Caption.keyForField(3));
        Bitmap bitmap = storedBitmap != null ? storedBitmap : null;
        float line;
        int lineType;
        // Line position and line type are only used together: if either key is absent, both take
        // the unset markers -Float.MAX_VALUE and Integer.MIN_VALUE, so a half-stored pair is
        // dropped.
        if (bundle.containsKey(Caption.keyForField(4)) && bundle.containsKey(Caption.keyForField(5))) {
          line = bundle.getFloat(Caption.keyForField(4));
          lineType = bundle.getInt(Caption.keyForField(5));
        } else {
          line = -3.4028235E38F;
          lineType = Integer.MIN_VALUE;
        }
        // The same markers mark an absent anchor or position: Integer.MIN_VALUE for ints and
        // -Float.MAX_VALUE for floats.
        int lineAnchor = bundle.containsKey(Caption.keyForField(6)) ? bundle.getInt(Caption.keyForField(6)) : Integer.MIN_VALUE;
        float position = bundle.containsKey(Caption.keyForField(7)) ? bundle.getFloat(Caption.keyForField(7)) : -3.4028235E38F;
        int positionAnchor = bundle.containsKey(Caption.keyForField(8)) ? bundle.getInt(Caption.keyForField(8)) : Integer.MIN_VALUE;
        float sizeValue;
        int sizeType;
        // The size pair follows the line rule, with the value under key 10 and its type under key
        // 9.
        if (bundle.containsKey(Caption.keyForField(10)) && bundle.containsKey(Caption.keyForField(9))) {
          sizeValue = bundle.getFloat(Caption.keyForField(10));
          sizeType = bundle.getInt(Caption.keyForField(9));
        } else {
          sizeType = Integer.MIN_VALUE;
          sizeValue = -3.4028235E38F;
        }
        float width = bundle.containsKey(Caption.keyForField(11)) ? bundle.getFloat(Caption.keyForField(11)) : -3.4028235E38F;
        float height = bundle.containsKey(Caption.keyForField(12)) ? bundle.getFloat(Caption.keyForField(12)) : -3.4028235E38F;
        boolean colorKnown = true;
        int color;
        // With no stored color, colorKnown turns false and a fixed color value is still passed, so
        // colorSet below stays false.
        if (bundle.containsKey(Caption.keyForField(13))) {
          color = bundle.getInt(Caption.keyForField(13));
        } else {
          colorKnown = false;
          color = -16777216;
        }
        // The color only counts as set when a color value was stored as well.
        boolean colorSet = bundle.getBoolean(Caption.keyForField(14), false) && colorKnown;
        int verticalType = bundle.containsKey(Caption.keyForField(15)) ? bundle.getInt(Caption.keyForField(15)) : Integer.MIN_VALUE;
        // Shear defaults to 0 instead of an unset marker, so an absent shear means no slant.
        float shear = bundle.containsKey(Caption.keyForField(16)) ? bundle.getFloat(Caption.keyForField(16)) : 0.0f;
        // Arguments follow constructor order, which puts size type before size value, the reverse
        // of the order in which they were read.
        return new Caption(content, textAlignment,
            otherAlignment, bitmap, line, lineType,
            lineAnchor, position, positionAnchor, sizeType,
            sizeValue, width, height,
            colorSet, color,
            verticalType, shear, null);
      }
    }
  }

  /**
   * The arguments are ignored, and a fresh legacy extractor array is returned each time.
   */
  @Override
  public LegacyExtractor[] createLegacyExtractors(Uri uri, Map map) {
    return buildLegacyExtractors();
  }

  /**
   * The same on every kind: the argument must be the cast type, or a ClassCastException is thrown
   * before b() runs.
   */
  @Override
  public void accept(Object o) {
    ((com.google.android.exoplayer2.drm.e_2.a_2) o).b();
  }

  @Override
  public Object apply(Object t) {
    // Kind 3 unwraps a DataItem's value; kind 4 and every other kind pass the same input type to
    // two different static helpers, H and P.
    switch (this.kind) {
      case 3:
        return ((DataItem) t).getValue();
      case 4:
        return com.applovin.impl.sdk.ad.b_2.H((tl) t);
      default:
        return com.applovin.impl.sdk.ad.b_2.P((tl) t);
    }
  }

  @Override
  public Bundleable createFromBundle(Bundle bundle) {
    switch (this.kind) {
      // Kind 8 rebuilds a MediaEntry, and each nested bundle is optional, falling back to its
      // type's DEFAULT when absent.
      case 8: {
        // An absent id becomes the empty string.
        String id = bundle.getString(MediaEntry.KEY_ID, "");
        Objects.requireNonNull(id);
        Bundle settingsBundle = bundle.getBundle(MediaEntry.KEY_SETTINGS);
        MediaEntry.Settings settings = settingsBundle == null ? MediaEntry.Settings.DEFAULT
            : (MediaEntry.Settings) MediaEntry.Settings.CREATOR.createFromBundle(settingsBundle);
        Bundle listenerBundle = bundle.getBundle(MediaEntry.KEY_LISTENER);
        PlayerListener listener = listenerBundle == null ? PlayerListener.DEFAULT
            : (PlayerListener) PlayerListener.CREATOR.createFromBundle(listenerBundle);
        Bundle boundsBundle = bundle.getBundle(MediaEntry.KEY_BOUNDS);
        MediaEntry.Bounds bounds = boundsBundle == null ? MediaEntry.Bounds.DEFAULT
            : (MediaEntry.Bounds) MediaEntry.BaseBounds.CREATOR.createFromBundle(boundsBundle);
        Bundle extrasBundle = bundle.getBundle(MediaEntry.KEY_EXTRAS);
        MediaEntry.Extras extras = extrasBundle == null ? MediaEntry.Extras.DEFAULT
            : (MediaEntry.Extras) MediaEntry.Extras.CREATOR.createFromBundle(extrasBundle);
        // The third constructor argument is always null.
        return new MediaEntry(id, bounds, null, settings, listener, extras);
      }
      default: {
        // Items and groups are each rebuilt from the bundle list stored under their key, using
        // their own creator.
        com.google.common.collect.u_2 items = SelectionSet.buildList(SelectionSet.Item.CREATOR,
            BundleHelper.getBundleList(bundle, SelectionSet.KEY_ITEMS));
        com.google.common.collect.u_2 groups = SelectionSet.buildList(SelectionSet.Group.CREATOR,
            BundleHelper.getBundleList(bundle, SelectionSet.KEY_GROUPS));
        int[] order = bundle.getIntArray(SelectionSet.KEY_ORDER);
        if (order == null) {
          // Without a stored order, the items keep their natural order.
          int count = ((s0_2) items).v;
          order = new int[count];
          // For example, three items with no stored order give an order of 0, 1, 2.
          for (int i = 0; i < count; i++) {
            order[i] = i;
          }
        }
        // A stored order is passed on as is, with no check of its length against the items.
        return new SelectionSet.Snapshot(items, groups, order);
      }
    }
  }

  @Override
  public void onEvent(ParsingEvent eventTracking) {
    // The event is ignored.
  }

  @Override
  public boolean isValid(List list) {
    Function3<String, JSONObject, ParsingContext, List<ListEntry>> reader = ListProperty.ITEMS_READER;
    return list.size() >= 1;
  }
}
