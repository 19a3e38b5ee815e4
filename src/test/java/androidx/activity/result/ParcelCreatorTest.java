/*
 * Round-trips parcels under Robolectric. Values are written by their own writeToParcel or by hand
 * with SafeParcelHelper, the parcel is rewound, and the values are read back through new
 * a_2(index).createFromParcel. Assertions cover field values, where reading stops, the refusals
 * that must throw, the array type per index, and value equality of the report records.
 */
package androidx.activity.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.factory.ReportFactory;
import app.report.SafeParcelHelper;
import app.report.ApplicationExitInfo;
import app.report.BuildIdMappingForArch;
import app.report.CrashlyticsReport;
import app.report.CustomAttribute;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import common.ErrorInfo;
import common.Feature;

import holder.IntentHolder;
import holder.StringList;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.AccountRequest;
import service.ConnectionConfig;
import service.ConnectionData;
import service.FeatureInfo;
import service.GetServiceRequest;
import service.ScopeList;
import service.SignInState;
import service.ValidationResult;

/** The merged parcel creator, its field reader and writer, and the report records. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    private static Parcel rewound(Parcel parcel) {
        // Writing leaves the position at the end, so every read in these tests first restarts at 0
        // through this helper.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void getServiceRequestWrittenByAReadsBackThroughType25() {
        Binder callback = new Binder();
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Account account = new Account("user", "type");
        GetServiceRequest sent = new GetServiceRequest(6, 2, 9, "pkg", callback,
                new Scope[] {new Scope("scope/a", 1)}, extras, account,
                new Feature[] {new Feature("f1", 3, 40L)}, new Feature[] {new Feature("f2", 4, 50L)},
                true, 7, true, "tag");
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);

        // Index 25 must give a GetServiceRequest; the next assertion checks that the read stopped
        // exactly at the end of the written data.
        GetServiceRequest got = (GetServiceRequest) new a_2(25).createFromParcel(rewound(parcel));
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(6, got.version);
        assertEquals(2, got.minVersion);
        assertEquals(9, got.maxVersion);
        assertEquals("pkg", got.packageName);
        // assertSame rather than equals: the binder must come back as the very same object.
        assertSame(callback, got.callback);
        assertEquals("scope/a", got.scopes[0].scopeUri);
        assertEquals(1, got.scopes[0].versionCode);
        assertEquals("v", got.extras.getString("k"));
        assertEquals(account, got.account);
        assertEquals("f1", got.featureList[0].name);
        assertEquals(3, got.featureList[0].oldVersion);
        assertEquals(40L, got.featureList[0].version);
        assertEquals("f2", got.extraFeatureList[0].name);
        assertTrue(got.requireAuth);
        assertEquals(7, got.sessionFlags);
        assertTrue(got.allowDelegate);
        assertEquals("tag", got.tag);
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingOnesKeepTheirDefaults() {
        Parcel parcel = Parcel.obtain();
        // The object is assembled by hand so that field 99, which FeatureInfo is not expected to
        // know, can sit between known fields.
        int object = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        SafeParcelHelper.writeInt(parcel, 1, 11);
        SafeParcelHelper.writeString(parcel, 99, "a field this reader does not know");
        SafeParcelHelper.writeLong(parcel, 4, 123456789012L);
        SafeParcelHelper.writeString(parcel, 6, "module");
        SafeParcelHelper.finishObjectHeader(parcel, object);
        // This trailing int lies outside the object. Reading it afterwards proves the reader
        // stopped at the object's end without consuming it.
        parcel.writeInt(77);

        FeatureInfo got = (FeatureInfo) new a_2(19).createFromParcel(rewound(parcel));
        assertEquals(11, got.methodKey);
        assertEquals(123456789012L, got.startTimeMillis);
        assertEquals("module", got.callingModuleId);
        // callingEntryPoint and latencyMillis were never written, so they must keep their
        // defaults, null and -1.
        assertNull(got.callingEntryPoint);
        assertEquals(-1, got.latencyMillis);
        assertEquals(77, parcel.readInt());
    }

    @Test
    public void badHeadersAndSizesAreRefused() {
        Parcel notAnObject = Parcel.obtain();
        // A bare int field with header 0x00040003: its low 16 bits are 3, not 20293, so reading it
        // as an object must throw.
        SafeParcelHelper.writeInt(notAnObject, 3, 1);
        assertThrows(IllegalArgumentException.class, () -> new a_2(22).createFromParcel(rewound(notAnObject)));

        Parcel wrongSize = Parcel.obtain();
        int object = SafeParcelHelper.beginObjectHeader(wrongSize, 20293);
        // Field 3 is written as a 4-byte int, and the index-27 read is expected to refuse it.
        SafeParcelHelper.writeInt(wrongSize, 3, 5);
        SafeParcelHelper.finishObjectHeader(wrongSize, object);
        assertThrows(IllegalArgumentException.class, () -> new a_2(27).createFromParcel(rewound(wrongSize)));
    }

    @Test
    public void eachIndexMakesArraysOfItsType() {
        Class<?>[] types = {ActivityResult.class, IntentSenderRequest.class, androidx.appcompat.widget.m_2.class,
                androidx.appcompat.widget.s0_2.class, state.LocalState.class, androidx.fragment.app.b_2.class,
                androidx.fragment.app.i0_2.class, androidx.fragment.app.m0_2.class,
                androidx.fragment.app.p0_2.class, route.RouteInfo.class, route.RouteGroup.class,
                route.RouteOption.class, androidx.versionedparcelable.ParcelImpl.class,
                block.ParcelBlock.class, StringList.class, GoogleSignInAccount.class, Scope.class,
                Status.class, ScopeList.class, FeatureInfo.class, AccountRequest.class,
                ConnectionData.class, ValidationResult.class, SignInState.class, ConnectionConfig.class,
                GetServiceRequest.class, ErrorInfo.class, Feature.class, IntentHolder.class};
        // The position in types is the index passed to a_2, so the list must keep index order:
        // index 0 makes ActivityResult arrays, index 28 IntentHolder arrays.
        for (int i = 0; i < types.length; i++) {
            Object[] array = new a_2(i).newArray(3);
            // The message names the index, so a failure shows which entry is out of place.
            assertEquals("index " + i, types[i], array.getClass().getComponentType());
            assertEquals(3, array.length);
        }
    }

    /** Two records built alike are equal, hash alike and print their fields; one change tells them apart. */
    private static void recordsByValue(Supplier<Object> same, Object other, String printed) {
        Object a = same.get();
        Object b = same.get();
        // Two separate objects, so any equality can only come from compared values.
        assertNotSame(a, b);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(printed, a.toString());
        assertNotEquals(a, other);
        // This check needs the changed field to change the hash too, which the chosen values do.
        assertNotEquals(a.hashCode(), other.hashCode());
    }

    @Test
    public void reportRecordsCompareHashAndPrintByValue() {
        recordsByValue(() -> new CustomAttribute("k", "v"), new CustomAttribute("k", "w"),
                "CustomAttribute{key=k, value=v}");
        recordsByValue(() -> new BuildIdMappingForArch("arm64", "libx.so", "b1"),
                new BuildIdMappingForArch("x86", "libx.so", "b1"),
                "BuildIdMappingForArch{arch=arm64, libraryName=libx.so, buildId=b1}");
        // The two exit records differ only in timestamp, 30 against 31.
        recordsByValue(() -> new ApplicationExitInfo(7, "proc", 2, 100, 10L, 20L, 30L, "trace", null),
                new ApplicationExitInfo(7, "proc", 2, 100, 10L, 20L, 31L, "trace", null),
                "ApplicationExitInfo{pid=7, processName=proc, reasonCode=2, importance=100, pss=10, "
                        + "rss=20, timestamp=30, traceFile=trace, buildIdMappingForArch=null}");
        // These reports differ only in buildVersion, 12 against 13, and print their null parts as
        // null.
        recordsByValue(() -> new CrashlyticsReport("18.0", "app", 4, "uuid", "12", "1.2", null, null, null),
                new CrashlyticsReport("18.0", "app", 4, "uuid", "13", "1.2", null, null, null),
                "CrashlyticsReport{sdkVersion=18.0, gmpAppId=app, platform=4, installationUuid=uuid, "
                        + "buildVersion=12, displayVersion=1.2, session=null, ndkPayload=null, appExitInfo=null}");
    }

    @Test
    public void reportFactoryBuildsANewInstanceEachCall() {
        ReportFactory factory = new ReportFactory();
        // Two calls must return distinct objects, not one shared instance.
        assertNotSame(factory.defaultPlatformRandom(), factory.defaultPlatformRandom());
    }
}
