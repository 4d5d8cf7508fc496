/*
 * One Parcelable.Creator serves many model classes, chosen by an integer fixed at construction.
 * PostDataHolder, PaymentListBundle, PaymentConfig and ItemGroup build their CREATOR from it with
 * indices 0, 3, 4 and 5. When the platform unparcels one of them, createFromParcel passes the
 * Parcel to that class's Parcel constructor, and newArray supplies typed arrays. Both methods
 * switch on the same index, so their cases must stay in step or a list would be rebuilt into
 * arrays of the wrong class.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.Model.QuickPay.QuickPayDetails;
import com.payu.india.Model.QuickPay.QuickPayExtra;
import com.payu.india.Model.adsinformation.AdsInformation;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PaymentParamsData;
import com.payu.paymentparamhelper.PostData;
import com.payu.paymentparamhelper.siparams.SiParamsData;
import com.payu.paymentparamhelper.siparams.SiParamsDetails;
import com.payu.paymentparamhelper.siparams.SiParamsInfo;
import com.payu.paymentparamhelper.threeDS2Params.ThreeDS2Data;
import com.payu.paymentparamhelper.threeDS2Params.ThreeDS2Details;
import com.payu.paymentparamhelper.threeDS2Params.ThreeDS2Info;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.upisdk.bean.UpiConfig;

// Shared creator; the type selects which model is created.
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Values 0 to 28 each pick one model class. Any other value, negative ones included, falls to
     * the UpiConfig branch. A new class needs the same case number in both switches.
     */
    public final int type;

    /**
     * Builds the selected model by handing it the Parcel at its current read position, and the
     * model's constructor consumes its own fields in order. For example, type 5 returns new
     * ItemGroup(parcel), which reads a header and then an item list.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new PostDataHolder(parcel);
            case 1:
                return new BankMapDetails(parcel);
            case 2:
                return new OfferDetails(parcel);
            case 3:
                return new PaymentListBundle(parcel);
            case 4:
                return new PaymentConfig(parcel);
            case 5:
                return new ItemGroup(parcel);
            case 6:
                return new QuickPayDetails(parcel);
            case 7:
                return new QuickPayExtra(parcel);
            case 8:
                return new OfferSummary(parcel);
            case 9:
                return new PaymentDetails(parcel);
            case 10:
                return new TxnInfo(parcel);
            case 11:
                return new ExpressInfo(parcel);
            case 12:
                return new PaymentListItem(parcel);
            case 13:
                return new BankDetails3(parcel);
            case 14:
                return new TransactionDetails(parcel);
            case 15:
                return new BankDetails(parcel);
            case 16:
                return new OrderDetails(parcel);
            case 17:
                return new AdsInformation(parcel);
            case 18:
                return new PaymentParams(parcel);
            case 19:
                return new PostData(parcel);
            case 20:
                return new PaymentParamsData(parcel);
            case 21:
                return new SiParamsDetails(parcel);
            case 22:
                return new SiParamsInfo(parcel);
            case 23:
                return new SiParamsData(parcel);
            case 24:
                return new ThreeDS2Details(parcel);
            case 25:
                return new ThreeDS2Info(parcel);
            case 26:
                return new ThreeDS2Data(parcel);
            case 27:
                return new PayUNetworkAsyncTaskData(parcel);
            case 28:
                return new SocketPaymentResponse(parcel);
            // Reached for any type not matched above, such as 29 or -1.
            default:
                return new UpiConfig(parcel);
        }
    }

    /**
     * Returns an empty array of the class createFromParcel would build; a negative size throws
     * NegativeArraySizeException. For type 9 and size 3, the result is a PaymentDetails[3] holding
     * nulls.
     */
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new PostDataHolder[size];
            case 1:
                return new BankMapDetails[size];
            case 2:
                return new OfferDetails[size];
            case 3:
                return new PaymentListBundle[size];
            case 4:
                return new PaymentConfig[size];
            case 5:
                return new ItemGroup[size];
            case 6:
                return new QuickPayDetails[size];
            case 7:
                return new QuickPayExtra[size];
            case 8:
                return new OfferSummary[size];
            case 9:
                return new PaymentDetails[size];
            case 10:
                return new TxnInfo[size];
            case 11:
                return new ExpressInfo[size];
            case 12:
                return new PaymentListItem[size];
            case 13:
                return new BankDetails3[size];
            case 14:
                return new TransactionDetails[size];
            case 15:
                return new BankDetails[size];
            case 16:
                return new OrderDetails[size];
            case 17:
                return new AdsInformation[size];
            case 18:
                return new PaymentParams[size];
            case 19:
                return new PostData[size];
            case 20:
                return new PaymentParamsData[size];
            case 21:
                return new SiParamsDetails[size];
            case 22:
                return new SiParamsInfo[size];
            case 23:
                return new SiParamsData[size];
            case 24:
                return new ThreeDS2Details[size];
            case 25:
                return new ThreeDS2Info[size];
            case 26:
                return new ThreeDS2Data[size];
            case 27:
                return new PayUNetworkAsyncTaskData[size];
            case 28:
                return new SocketPaymentResponse[size];
            // Mirrors the default in createFromParcel, so unmatched types give UpiConfig arrays.
            default:
                return new UpiConfig[size];
        }
    }

    /**
     * The index is set once and never changes, so each instance serves exactly one class.
     */
    public ParcelCreatorFactory(int type) {
        this.type = type;
    }
}
