/*
 * Instances are keyed by an integer kind, and each interface method that reads kind switches on it
 * to act as a different small callback: bundle readers for ratings, stream groups, pixel data and
 * media3 objects, numeric range checks, and dispatch to bundle factories. The extractor factory,
 * applyFlag, writeValue and accept do not read kind and act the same on every instance. applyFlag
 * is the only method that reaches outside state, by scheduling a background job.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.a7_2;
import com.applovin.impl.fo;
import com.applovin.impl.o2_2;
import com.applovin.impl.qh_2;
import com.applovin.impl.r4_2;
import com.google.common.collect.s0_2;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import imaging.PixelInfo;

import jobs.JobFactory;

import platform.BackgroundTasks;
import platform.FeatureChecks;

import playback.Bundleable;
import playback.Rating;
import playback.RatingTypeOne;
import playback.RatingTypeThree;
import playback.RatingTypeTwo;
import playback.RatingTypeZero;
import playback.StreamFormat;

import reporting.ReportingManager;

import safety.ErrorGuard;

import streams.StreamExtractor;

import support.AttributionListener;
import support.BundleConversions;
import support.EventDispatcher;

import tracks.StreamGroup;

import util.Assertions;
import util.BundleUtils;

import validation.ValueValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ModuleFactory implements androidx.media3.common.d_2.a_2, o2_2.a_2, r4_2, FeatureChecks.Callback,
    Bundleable.Creator, EventDispatcher.Callback, ExtractorsFactory, ValueValidator {
  /**
   * The shared constants cover kinds 0 through 29, and kind picks the branch each switch takes.
   */
  public static final ModuleFactory CASE_0 = new ModuleFactory(0);
  public static final ModuleFactory CASE_1 = new ModuleFactory(1);
  public static final ModuleFactory CASE_2 = new ModuleFactory(2);
  public static final ModuleFactory CASE_3 = new ModuleFactory(3);
  public static final ModuleFactory CASE_4 = new ModuleFactory(4);
  public static final ModuleFactory CASE_5 = new ModuleFactory(5);
  public static final ModuleFactory CASE_6 = new ModuleFactory(6);
  public static final ModuleFactory CASE_7 = new ModuleFactory(7);
  public static final ModuleFactory CASE_8 = new ModuleFactory(8);
  public static final ModuleFactory CASE_9 = new ModuleFactory(9);
  public static final ModuleFactory CASE_10 = new ModuleFactory(10);
  public static final ModuleFactory CASE_11 = new ModuleFactory(11);
  public static final ModuleFactory CASE_12 = new ModuleFactory(12);
  public static final ModuleFactory CASE_13 = new ModuleFactory(13);
  public static final ModuleFactory CASE_14 = new ModuleFactory(14);
  public static final ModuleFactory CASE_15 = new ModuleFactory(15);
  public static final ModuleFactory CASE_16 = new ModuleFactory(16);
  public static final ModuleFactory CASE_17 = new ModuleFactory(17);
  public static final ModuleFactory CASE_18 = new ModuleFactory(18);
  public static final ModuleFactory CASE_19 = new ModuleFactory(19);
  public static final ModuleFactory CASE_20 = new ModuleFactory(20);
  public static final ModuleFactory CASE_21 = new ModuleFactory(21);
  public static final ModuleFactory CASE_22 = new ModuleFactory(22);
  public static final ModuleFactory CASE_23 = new ModuleFactory(23);
  public static final ModuleFactory CASE_24 = new ModuleFactory(24);
  public static final ModuleFactory CASE_25 = new ModuleFactory(25);
  public static final ModuleFactory CASE_26 = new ModuleFactory(26);
  public static final ModuleFactory CASE_27 = new ModuleFactory(27);
  public static final ModuleFactory CASE_28 = new ModuleFactory(28);
  public static final ModuleFactory CASE_29 = new ModuleFactory(29);
  // Selects which of the shared implementations this instance provides.
  public final int kind;
  public ModuleFactory(int kind) {
    this.kind = kind;
  }

  /**
   * The URI and header map are ignored; each call builds a new stream extractor constructed with
   * 0.
   */
  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return buildExtractors();
  }

  public Extractor[] buildExtractors() {
    return new Extractor[]{new StreamExtractor(0)};
  }

  /**
   * Only a true argument acts: it schedules JobFactory.CASE_1 through BackgroundTasks unless
   * ErrorGuard reports ReportingManager as blocked, and anything thrown while scheduling goes to
   * ErrorGuard instead of the caller.
   */
  @Override
  public void applyFlag(boolean isEnable) {
    if (isEnable) {
      ReportingManager manager = ReportingManager.INSTANCE;
      if (!ErrorGuard.isBlocked(ReportingManager.class)) {
        try {
          BackgroundTasks.run(JobFactory.CASE_1);
        } catch (Throwable th) {
          ErrorGuard.handle(th, ReportingManager.class);
        }
      }
    }
  }

  @Override
  public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
    switch (this.kind) {
      // The int under a(0) must equal 1, or checkArgument throws, and an absent key reads -1 and
      // fails too. A stored float of 0.5 passes to the one-argument constructor, while an absent
      // float reads -1.0f and selects the no-argument one.
      case 0: {
        int flag = bundle.getInt(androidx.media3.common.l_2.a(0), -1);

        Assertions.checkArgument((flag == 1));
        float value = bundle.getFloat(androidx.media3.common.l_2.a(1), -1.0f);
        return value == -1.0f ? new androidx.media3.common.l_2() : new androidx.media3.common.l_2(value);
      }
      default: {
        androidx.media3.common.v_2 emptyValue = androidx.media3.common.v_2.t;
        // Entries are read from the list under key Integer.toString(0, 36), which is "0"; if that
        // list is absent, s0_2.w is used.
        List entries = BundleUtils.fromBundleList(androidx.media3.common.v_2.a_2.u,
            bundle.getParcelableArrayList(Integer.toString(0, 36)), s0_2.w);
        com.google.common.collect.w_2.a_2 builder = new com.google.common.collect.w_2.a_2<>(4);
        int index = 0;
        // The loop walks the entries by index until index reaches the list's v field, putting each
        // entry into the builder under its own n value, then wraps the built map.
        while (true) {
          s0_2 list = (s0_2) entries;
          if (index < list.v) {
            androidx.media3.common.v_2.a_2 entry = (androidx.media3.common.v_2.a_2) list.get(index);
            builder.c(entry.n, entry);
            index++;
          } else {
            return new androidx.media3.common.v_2(builder.a());
          }
        }
      }
    }
  }

  @Override
  public o2_2 a(Bundle bundle) {
    // Kinds 2 and 3 and every other kind each hand the bundle to a different static b(bundle)
    // reader.
    switch (this.kind) {
      case 2:
        return fo.b(bundle);
      case 3:
        return qh_2.b_2.b(bundle);
      default:
        return com.applovin.impl.u_2.a_2.b(bundle);
    }
  }

  @Override
  public Bundleable createFromBundle(Bundle bundle) {
    switch (this.kind) {
      case 7:
        // A missing type key reads -1 and, like any value outside 0 to 3, ends in
        // IllegalArgumentException with the value in the message.
        int ratingType = bundle.getInt(Rating.KEY_TYPE, -1);
        switch (ratingType) {
          case 0:
            return (Rating) RatingTypeZero.CREATOR.createFromBundle(bundle);
          case 1:
            return (Rating) RatingTypeOne.CREATOR.createFromBundle(bundle);
          case 2:
            return (Rating) RatingTypeTwo.CREATOR.createFromBundle(bundle);
          case 3:
            return (Rating) RatingTypeThree.CREATOR.createFromBundle(bundle);
          default:
            throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
        }
      case 10:
        // Kind 10 reads its formats from a parcelable list and falls back to s0_2.w when the key
        // is absent, and the id defaults to the empty string.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(StreamGroup.KEY_FORMATS);
        com.google.common.collect.s_2 formats;
        if (parcelableArrayList == null) {
          formats = s0_2.w;
        } else {
          formats = BundleConversions.fromBundles(StreamFormat.CREATOR, parcelableArrayList);
        }
        String str = StreamGroup.KEY_ID;
        return new StreamGroup(bundle.getString(str, ""), (StreamFormat[]) formats.toArray(new StreamFormat[0]));

      default:
        // The three ints default to -1 when absent, and the byte array comes back null when its
        // key is missing.
        return new PixelInfo(bundle.getInt(PixelInfo.KEY_PRIMARY, -1), bundle.getInt(PixelInfo.KEY_SECONDARY, -1),
            bundle.getInt(PixelInfo.KEY_TERTIARY, -1), bundle.getByteArray(PixelInfo.KEY_DATA));
    }
  }

  @Override
  public void writeValue(Object obj, AttributionListener output) {
    // Nothing is done for this event.
  }

  /**
   * The same on every kind: any other type throws ClassCastException before b() runs.
   */
  @Override
  public void accept(Object o) {
    ((a7_2.a_2) o).b();
  }

  @Override
  public boolean isInRange(Object value) {
    // Values must arrive boxed as the cast type: Long for most kinds and Double for kinds 25, 28
    // and the default. An Integer passed where a Long is expected throws ClassCastException, and
    // null throws NullPointerException.
    switch (this.kind) {
      case 12:
        return (Long) value >= 0L;
      case 13:
        return (Long) value >= 0L;
      case 14:
        return (Long) value >= 0L;
      case 15:
        return (Long) value >= 0L;
      case 16:
        return (Long) value >= 0L;
      case 17:
        // The upper bound is exclusive, so 99 passes and 100 fails.
        return (Long) value >= 0L && (Long) value < 100;
      case 18:
        return (Long) value >= 0L;
      case 19:
        return (Long) value >= 0L;
      case 20:
        return (Long) value >= 0L;
      case 21:
        // Zero fails here, unlike the other Long kinds.
        return (Long) value > 0L;
      case 22:
        return (Long) value >= 0L;
      case 23:
        return (Long) value >= 0L;
      case 24:
        return (Long) value >= 0L;
      case 25:
        return (Double) value >= (double) 0 && (Double) value <= (double) 1;
      case 26:
        return (Long) value >= 0L;
      case 27:
        // Both ends are inclusive, so 0 and 360 both pass and 361 fails.
        return (Long) value >= 0L && (Long) value <= 360L;
      case 28:
        return (Double) value >= (double) 0 && (Double) value <= (double) 1;
      default:
        // Kind 11, any lower kind and any unlisted kind expect a non-negative Double with no upper
        // bound.
        return (Double) value >= (double) 0;
    }
  }
}
