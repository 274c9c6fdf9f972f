/*
 * Combines several unrelated roles. It maps Java class names to Kotlin built-in classes. It
 * receives the Meta install referrer and either stores it on the global user profile or reports an
 * error. It writes dataset credentials into private SharedPreferences. It acts as a sample stream
 * that is always ready and only reports end of stream. It also encodes a run of message characters
 * into length-prefixed, scrambled Data Matrix codewords. No method reads or writes a field of this
 * class; each works only on its arguments and on outside singletons.
 */
package app.jalrinia;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.StringBuilders;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import datamatrix.Encoder;
import datamatrix.EncoderContext;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import facebook.FacebookSdk;
import facebook.LoggingBehavior;

import java.util.Map;

import report.ErrorLogger;

import com.google.android.exoplayer2.FormatHolder;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;

import referrer.MetaInstallReferrerCallback;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import com.google.android.exoplayer2.source.SampleStream;

import tracking.SolarEngineGlobal;

import utils.ObjectUtils;

public class MetaReferrerHandler implements MetaInstallReferrerCallback, SampleStream, Encoder {

    public static final MetaReferrerHandler INSTANCE = new MetaReferrerHandler();

    public static boolean enabled = false;

    /**
     * True only when the descriptor's name is a mutable Java collection mapped to a read-only one.
     */
    public boolean isMappedBuiltIn(ClassDescriptor descriptor) {
        FqNameUnsafe fqName = DescriptorUtils.getFqName(descriptor);
        return JavaToKotlinClassMap.INSTANCE.isMutable(fqName);
    }

    /**
     * Only fqName and builtIns are used. Returns null when the name has no Kotlin counterpart,
     * otherwise the built-in class for the mapped ID.
     */
    public static ClassDescriptor resolveBuiltInClass(MetaReferrerHandler mapper, FqName fqName, KotlinBuiltIns builtIns,
            Integer functionTypeArity, int mask) {
        ClassId classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName);
        return classId != null ? builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) : null;
    }

    /**
     * A non-empty referrer overwrites the profile value. Otherwise nothing is stored and error
     * 20026 is reported with the same source and method labels that logReferrerError uses.
     */
    public void setMetaInstallReferrer(String installReferrer) {
        if (ObjectUtils.isNotEmpty(installReferrer)) {
            SolarEngineGlobal.InstanceHolder.instance.getUserProfile().metaInstallReferrer = installReferrer;
            return;
        }
        ErrorLogger.report(20026, "meta installreferrer is empty!", null, "SolarEngineSDK.GetInstallReferrerClient",
                "connectMetaInstallReferrer()", 0);
    }

    public void logReferrerError(String error) {
        ErrorLogger.report(20026, error, null, "SolarEngineSDK.GetInstallReferrerClient", "connectMetaInstallReferrer()", 0);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Writes only when dataset_id, endpoint and access_key are all present. If any is missing,
     * earlier saved values stay untouched. Values are stored via toString, and apply commits them
     * asynchronously. A null map throws on the first get.
     */
    public static final void saveCredentials(Map creds) {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        Object datasetId = creds.get("dataset_id");
        Object endpoint = creds.get("endpoint");
        Object accessKey = creds.get("access_key");
        if (datasetId != null && endpoint != null && accessKey != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("dataset_id", datasetId.toString());
            editor.putString("endpoint", endpoint.toString());
            editor.putString("access_key", accessKey.toString());
            editor.apply();
            FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS);
        }
    }

    @Override
    public void encode(EncoderContext context) {
        int i = 0;
        // The first char is reserved for the length field
        StringBuilder builder = StringBuilders.startingWith('\0');
        // Consumes characters one at a time, advancing context.pos past each before the look-ahead
        // checks from the new position.
        while (context.hasMoreCharacters()) {
            builder.append(context.getCurrentChar());
            int newPos = ++context.pos;
            // Stop as soon as the look-ahead picks another mode
            if (com.yandex.div.core.dagger.g_2.lookAheadTest(context.msg, newPos, 5) != 5) {
                // Hands the rest of the message to another encoder, leaving the current character
                // already consumed here.
                context.newEncoding = 0;
                break;
            }
        }
        int dataCount = builder.length() - 1;
        // Counts codewords already written, the data characters and a one-codeword length field.
        int currentSize = context.getCodewordCount() + dataCount + 1;
        context.updateSymbolInfo(currentSize);
        int mustPad = context.symbolInfo.dataCapacity - currentSize > 0 ? 1 : 0;
        // The length field is written only when more text follows or the symbol still has spare
        // capacity. Otherwise the leading placeholder stays zero.
        if (context.hasMoreCharacters() || mustPad != 0) {
            // Length field: one codeword up to 249, two codewords up to 1555
            if (dataCount <= 249) {
                builder.setCharAt(0, (char) dataCount);
            } else {
                if (dataCount > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(dataCount)));
                }
                // Example: 300 characters give 300/250+249 = 250 and then 300%250 = 50. The cap of
                // 1555 keeps the first codeword at most 255.
                builder.setCharAt(0, (char) (dataCount / 250 + 249));
                builder.insert(1, (char) (dataCount % 250));
            }
        }
        // Read after the possible insert, so a two-codeword length field is scrambled too.
        int length = builder.length();
        for (; i < length; i++) {
            char charAt = builder.charAt(i);
            // Scramble each codeword with the 255-state pseudo-random sequence
            int randomized = (context.getCodewordCount() + 1) * 149 % 255 + 1 + charAt;
            if (randomized > 255) {
                randomized -= 256;
            }
            char codeword = (char) randomized;
            context.codewords.append(codeword);
        }
    }

    /**
     * Has nothing to report, consistent with isReady always returning true.
     */
    @Override
    public void maybeThrowError() {

    }

    // Always reports the end of the stream
    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public int skipData(long positionUs) {
        // Never skips any samples, whatever position is requested.
        return 0;
    }
}
