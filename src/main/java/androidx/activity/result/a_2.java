package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.s0_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.p0_2;
import androidx.versionedparcelable.ParcelImpl;

import app.report.SafeParcelHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import common.ErrorInfo;
import common.Feature;

import service.AccountRequest;
import service.ConnectionConfig;
import service.ConnectionData;
import service.FeatureInfo;
import service.GetServiceRequest;
import service.ScopeList;
import service.SignInState;
import service.ValidationResult;

import state.LocalState;

import java.util.ArrayList;

import holder.IntentHolder;
import holder.StringList;

import route.RouteGroup;
import route.RouteInfo;
import route.RouteOption;

/**
 * Parcelable creator shared by several parcelable types; the type index given
 * at construction selects which type is read and which array is created.
 */
public final class a_2 implements Parcelable.Creator {

    public final int a;

    public a_2(final int type) {
        super();
        this.a = type;
    }

    /**
     * Writes the given request into the parcel as a single object with numbered fields.
     */
    public static void a(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        SafeParcelHelper.writeInt(parcel, 1, getServiceRequest.version);
        SafeParcelHelper.writeInt(parcel, 2, getServiceRequest.minVersion);
        SafeParcelHelper.writeInt(parcel, 3, getServiceRequest.maxVersion);
        SafeParcelHelper.writeString(parcel, 4, getServiceRequest.packageName);
        IBinder iBinder = getServiceRequest.callback;
        if (iBinder != null) {
            int callbackHeader = SafeParcelHelper.beginObjectHeader(parcel, 5);
            parcel.writeStrongBinder(iBinder);
            SafeParcelHelper.finishObjectHeader(parcel, callbackHeader);
        }
        SafeParcelHelper.writeTypedArray(parcel, 6, getServiceRequest.scopes, i);
        Bundle bundle = getServiceRequest.extras;
        if (bundle != null) {
            int extrasHeader = SafeParcelHelper.beginObjectHeader(parcel, 7);
            parcel.writeBundle(bundle);
            SafeParcelHelper.finishObjectHeader(parcel, extrasHeader);
        }
        SafeParcelHelper.writeParcelable(parcel, 8, getServiceRequest.account, i);
        SafeParcelHelper.writeTypedArray(parcel, 10, getServiceRequest.featureList, i);
        SafeParcelHelper.writeTypedArray(parcel, 11, getServiceRequest.extraFeatureList, i);
        SafeParcelHelper.writeBoolean(parcel, 12, getServiceRequest.requireAuth);
        SafeParcelHelper.writeInt(parcel, 13, getServiceRequest.sessionFlags);
        SafeParcelHelper.writeBoolean(parcel, 14, getServiceRequest.allowDelegate);
        SafeParcelHelper.writeString(parcel, 15, getServiceRequest.tag);
        SafeParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.a) {
            case 0:
                return new ActivityResult(in);
            case 1:
                return new IntentSenderRequest(in);
            case 2:
                return new m_2(in);
            case 3:
                return new s0_2(in);
            case 4:
                return new LocalState(in);
            case 5:
                return new androidx.fragment.app.b_2(in);
            case 6:
                return new i0_2(in);
            case 7:
                return new m0_2(in);
            case 8:
                return new p0_2(in);
            case 9:
                return new RouteInfo(in);
            case 10:
                return new RouteGroup(in);
            case 11:
                return new RouteOption(in);
            case 12:
                return ParcelImpl.CREATOR.createFromParcel(in);
            case 13:
                return new block.ParcelBlock(in);
            default: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                String string = null;
                ArrayList arrayList = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelHelper.skipUnknownField(in, readHeader);
                        } else {
                            string = SafeParcelHelper.readString(in, readHeader);
                        }
                    } else {
                        int readSize = SafeParcelHelper.readSize(in, readHeader);
                        int dataPosition = in.dataPosition();
                        if (readSize == 0) {
                            arrayList = null;
                        } else {
                            arrayList = in.createStringArrayList();
                            in.setDataPosition(dataPosition + readSize);
                        }
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new StringList(string, arrayList);
            }
            case 15: {
                ArrayList arrayList;
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field5 = null;
                long readLong = 0;
                String field7 = null;
                String field9 = null;
                ArrayList scopeList = null;
                String field11 = null;
                String field12 = null;
                int field1 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            field1 = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 2:
                            field2 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 6:
                            uri = (Uri) SafeParcelHelper.readParcelable(in, readHeader, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 8:
                            SafeParcelHelper.enforceSize(in, readHeader, 8);
                            readLong = in.readLong();
                            break;
                        case 9:
                            field9 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 10:
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int readSize = SafeParcelHelper.readSize(in, readHeader);
                            int dataPosition = in.dataPosition();
                            if (readSize == 0) {
                                arrayList = null;
                            } else {
                                arrayList = in.createTypedArrayList(creator);
                                in.setDataPosition(dataPosition + readSize);
                            }
                            scopeList = arrayList;
                            break;
                        case 11:
                            field11 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 12:
                            field12 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        default:
                            SafeParcelHelper.skipUnknownField(in, readHeader);
                            break;
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, readLong, field9, scopeList, field11, field12);
            }
            case 16: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                int field1 = 0;
                String field2 = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelHelper.skipUnknownField(in, readHeader);
                        } else {
                            field2 = SafeParcelHelper.readString(in, readHeader);
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new Scope(field2, field1);
            }
            case 17: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                String field2 = null;
                PendingIntent pendingIntent = null;
                ErrorInfo errorInfo = null;
                int field1 = 0;
                int field1000 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u03e8') {
                                        SafeParcelHelper.skipUnknownField(in, readHeader);
                                    } else {
                                        field1000 = SafeParcelHelper.readInt(in, readHeader);
                                    }
                                } else {
                                    errorInfo = (ErrorInfo) SafeParcelHelper.readParcelable(in, readHeader, ErrorInfo.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SafeParcelHelper.readParcelable(in, readHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelHelper.readString(in, readHeader);
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new Status(field1000, field1, field2, pendingIntent, errorInfo);
            }
            case 18: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                int field1 = 0;
                ArrayList arrayList = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelHelper.skipUnknownField(in, readHeader);
                        } else {
                            Parcelable.Creator<FeatureInfo> creator = FeatureInfo.CREATOR;
                            int readSize = SafeParcelHelper.readSize(in, readHeader);
                            int dataPosition = in.dataPosition();
                            if (readSize == 0) {
                                arrayList = null;
                            } else {
                                arrayList = in.createTypedArrayList(creator);
                                in.setDataPosition(dataPosition + readSize);
                            }
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new ScopeList(field1, arrayList);
            }
            case 19: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                int field2 = 0;
                int field1 = 0;
                long field4 = 0;
                long field5 = 0;
                int field9 = -1;
                String field6 = null;
                int field8 = 0;
                int field3 = 0;
                String field7 = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            field1 = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 2:
                            field2 = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 4:
                            SafeParcelHelper.enforceSize(in, readHeader, 8);
                            field4 = in.readLong();
                            break;
                        case 5:
                            SafeParcelHelper.enforceSize(in, readHeader, 8);
                            field5 = in.readLong();
                            break;
                        case 6:
                            field6 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 9:
                            field9 = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        default:
                            SafeParcelHelper.skipUnknownField(in, readHeader);
                            break;
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new FeatureInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 20: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int field3 = 0;
                int field1 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    SafeParcelHelper.skipUnknownField(in, readHeader);
                                } else {
                                    googleSignInAccount = (GoogleSignInAccount) SafeParcelHelper.readParcelable(in, readHeader, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                field3 = SafeParcelHelper.readInt(in, readHeader);
                            }
                        } else {
                            account = (Account) SafeParcelHelper.readParcelable(in, readHeader, Account.CREATOR);
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new AccountRequest(field1, account, field3, googleSignInAccount);
            }
            case 21: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                IBinder iBinder = null;
                ErrorInfo errorInfo = null;
                boolean field4 = false;
                boolean field5 = false;
                int field1 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        SafeParcelHelper.skipUnknownField(in, readHeader);
                                    } else {
                                        field5 = SafeParcelHelper.readBoolean(in, readHeader);
                                    }
                                } else {
                                    field4 = SafeParcelHelper.readBoolean(in, readHeader);
                                }
                            } else {
                                errorInfo = (ErrorInfo) SafeParcelHelper.readParcelable(in, readHeader, ErrorInfo.CREATOR);
                            }
                        } else {
                            int readSize = SafeParcelHelper.readSize(in, readHeader);
                            int dataPosition = in.dataPosition();
                            if (readSize == 0) {
                                iBinder = null;
                            } else {
                                iBinder = in.readStrongBinder();
                                in.setDataPosition(dataPosition + readSize);
                            }
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new ConnectionData(field1, iBinder, errorInfo, field4, field5);
            }
            case 22: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                int field1 = 0;
                int field5 = 0;
                int field4 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        SafeParcelHelper.skipUnknownField(in, readHeader);
                                    } else {
                                        field5 = SafeParcelHelper.readInt(in, readHeader);
                                    }
                                } else {
                                    field4 = SafeParcelHelper.readInt(in, readHeader);
                                }
                            } else {
                                field3 = SafeParcelHelper.readBoolean(in, readHeader);
                            }
                        } else {
                            field2 = SafeParcelHelper.readBoolean(in, readHeader);
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new ValidationResult(field1, field2, field3, field4, field5);
            }
            case 23: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                ConnectionConfig connectionConfig = null;
                Bundle bundle = null;
                Feature[] features = null;
                int field3 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    SafeParcelHelper.skipUnknownField(in, readHeader);
                                } else {
                                    connectionConfig = (ConnectionConfig) SafeParcelHelper.readParcelable(in, readHeader, ConnectionConfig.CREATOR);
                                }
                            } else {
                                field3 = SafeParcelHelper.readInt(in, readHeader);
                            }
                        } else {
                            features = (Feature[]) SafeParcelHelper.readTypedArray(in, readHeader, Feature.CREATOR);
                        }
                    } else {
                        int readSize = SafeParcelHelper.readSize(in, readHeader);
                        int dataPosition = in.dataPosition();
                        if (readSize == 0) {
                            bundle = null;
                        } else {
                            bundle = in.readBundle();
                            in.setDataPosition(dataPosition + readSize);
                        }
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new SignInState(bundle, features, field3, connectionConfig);
            }
            case 24: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                int field5 = 0;
                int[] field4 = null;
                int[] field6 = null;
                ValidationResult validationResult = null;
                boolean field2 = false;
                boolean field3 = false;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            validationResult = (ValidationResult) SafeParcelHelper.readParcelable(in, readHeader, ValidationResult.CREATOR);
                            break;
                        case 2:
                            field2 = SafeParcelHelper.readBoolean(in, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelHelper.readBoolean(in, readHeader);
                            break;
                        case 4:
                            int field4Size = SafeParcelHelper.readSize(in, readHeader);
                            int field4Position = in.dataPosition();
                            if (field4Size == 0) {
                                field4 = null;
                            } else {
                                field4 = in.createIntArray();
                                in.setDataPosition(field4Position + field4Size);
                            }
                            break;
                        case 5:
                            field5 = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 6:
                            int field6Size = SafeParcelHelper.readSize(in, readHeader);
                            int field6Position = in.dataPosition();
                            if (field6Size == 0) {
                                field6 = null;
                            } else {
                                field6 = in.createIntArray();
                                in.setDataPosition(field6Position + field6Size);
                            }
                            break;
                        default:
                            SafeParcelHelper.skipUnknownField(in, readHeader);
                            break;
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new ConnectionConfig(validationResult, field2, field3, field4, field5, field6);
            }
            case 25: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Feature[] featureList = GetServiceRequest.DEFAULT_FEATURES;
                Feature[] extraFeatureList = featureList;
                boolean requireAuth = false;
                boolean allowDelegate = false;
                int sessionFlags = 0;
                Account account = null;
                String tag = null;
                int version = 0;
                int minVersion = 0;
                int maxVersion = 0;
                IBinder callback = null;
                String packageName = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            version = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 2:
                            minVersion = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 3:
                            maxVersion = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 4:
                            packageName = SafeParcelHelper.readString(in, readHeader);
                            break;
                        case 5:
                            int callbackSize = SafeParcelHelper.readSize(in, readHeader);
                            int callbackPosition = in.dataPosition();
                            if (callbackSize == 0) {
                                callback = null;
                            } else {
                                callback = in.readStrongBinder();
                                in.setDataPosition(callbackPosition + callbackSize);
                            }
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelHelper.readTypedArray(in, readHeader, Scope.CREATOR);
                            break;
                        case 7:
                            int extrasSize = SafeParcelHelper.readSize(in, readHeader);
                            int extrasPosition = in.dataPosition();
                            if (extrasSize == 0) {
                                extras = null;
                            } else {
                                extras = in.readBundle();
                                in.setDataPosition(extrasPosition + extrasSize);
                            }
                            break;
                        case 8:
                            account = (Account) SafeParcelHelper.readParcelable(in, readHeader, Account.CREATOR);
                            break;
                        case 10:
                            featureList = (Feature[]) SafeParcelHelper.readTypedArray(in, readHeader, Feature.CREATOR);
                            break;
                        case 11:
                            extraFeatureList = (Feature[]) SafeParcelHelper.readTypedArray(in, readHeader, Feature.CREATOR);
                            break;
                        case 12:
                            requireAuth = SafeParcelHelper.readBoolean(in, readHeader);
                            break;
                        case 13:
                            sessionFlags = SafeParcelHelper.readInt(in, readHeader);
                            break;
                        case 14:
                            allowDelegate = SafeParcelHelper.readBoolean(in, readHeader);
                            break;
                        case 15:
                            tag = SafeParcelHelper.readString(in, readHeader);
                            break;
                        default:
                            SafeParcelHelper.skipUnknownField(in, readHeader);
                            break;
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new GetServiceRequest(version, minVersion, maxVersion, packageName, callback, scopes, extras, account, featureList, extraFeatureList, requireAuth, sessionFlags, allowDelegate, tag);
            }
            case 26: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                int field1 = 0;
                PendingIntent pendingIntent = null;
                String field4 = null;
                int field2 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    SafeParcelHelper.skipUnknownField(in, readHeader);
                                } else {
                                    field4 = SafeParcelHelper.readString(in, readHeader);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SafeParcelHelper.readParcelable(in, readHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelHelper.readInt(in, readHeader);
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new ErrorInfo(field1, field2, pendingIntent, field4);
            }
            case 27: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                long field3 = -1;
                int field2 = 0;
                String field1 = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                SafeParcelHelper.skipUnknownField(in, readHeader);
                            } else {
                                SafeParcelHelper.enforceSize(in, readHeader, 8);
                                field3 = in.readLong();
                            }
                        } else {
                            field2 = SafeParcelHelper.readInt(in, readHeader);
                        }
                    } else {
                        field1 = SafeParcelHelper.readString(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new Feature(field1, field2, field3);
            }
            case 28: {
                int validateObjectHeader = SafeParcelHelper.validateObjectHeader(in);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                SafeParcelHelper.skipUnknownField(in, readHeader);
                            } else {
                                intent = (Intent) SafeParcelHelper.readParcelable(in, readHeader, Intent.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelHelper.readInt(in, readHeader);
                        }
                    } else {
                        field1 = SafeParcelHelper.readInt(in, readHeader);
                    }
                }
                SafeParcelHelper.ensureAtEnd(in, validateObjectHeader);
                return new IntentHolder(field1, field2, intent);
            }
        }
    }

    @Override
    public Object [] newArray(final int size) {
        switch (this.a) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new m_2[size];
            case 3:
                return new s0_2[size];
            case 4:
                return new LocalState[size];
            case 5:
                return new androidx.fragment.app.b_2[size];
            case 6:
                return new i0_2[size];
            case 7:
                return new m0_2[size];
            case 8:
                return new p0_2[size];
            case 9:
                return new RouteInfo[size];
            case 10:
                return new RouteGroup[size];
            case 11:
                return new RouteOption[size];
            case 12:
                return new ParcelImpl[size];
            case 13:
                return new block.ParcelBlock[size];
            case 15:
                return new GoogleSignInAccount[size];
            case 16:
                return new Scope[size];
            case 17:
                return new Status[size];
            case 18:
                return new ScopeList[size];
            case 19:
                return new FeatureInfo[size];
            case 20:
                return new AccountRequest[size];
            case 21:
                return new ConnectionData[size];
            case 22:
                return new ValidationResult[size];
            case 23:
                return new SignInState[size];
            case 24:
                return new ConnectionConfig[size];
            case 25:
                return new GetServiceRequest[size];
            case 26:
                return new ErrorInfo[size];
            case 27:
                return new Feature[size];
            case 28:
                return new IntentHolder[size];
            default:
                return new StringList[size];
        }
    }
}
