/*
 * Central holder for checkout configuration, with dozens of public fields for lists of payment
 * options, products and detail objects. Setters plainly assign fields. The has* methods answer
 * availability questions either by checking that a list is non-null and non-empty or by scanning
 * ProductInfo labels. writeToParcel emits most fields in one fixed sequence, and the Parcel
 * constructor reads them back in that sequence with a matching creator for each field. cardInfo,
 * secondaryCardInfo, cashCardInfo, emiCardInfo, productInfo, jsonConfig and postData are left out,
 * as are balanceInfo and jsonResponse, so all of them come back null.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.Model.QuickPay.QuickPayDetails;
import com.payu.india.Model.QuickPay.QuickPayExtra;
import com.payu.india.Model.adsinformation.AdsInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class PaymentConfig implements Parcelable {
    /**
     * Built from ParcelCreatorFactory index 4, whose createFromParcel calls the Parcel constructor
     * below.
     */
    public static final Parcelable.Creator<PaymentConfig> CREATOR = new ParcelCreatorFactory(4);
    public ArrayList bannerList;
    public ArrayList bnplProducts;
    /**
     * writeToParcel skips it, so it is null on any instance rebuilt from a Parcel; the same holds
     * for the other three BankDetails3 fields.
     */
    public BankDetails3 cardInfo;
    public ArrayList cardProducts;
    public BankDetails3 secondaryCardInfo;
    public BankDetails3 cashCardInfo;
    public ArrayList cashProducts;
    public ArrayList codeList;
    public ExtraInfo extraInfo;
    public ArrayList extraProducts;
    public ArrayList offerProducts;
    /**
     * Set through setPayuPostData and parcelled. The postData field further down is separate, and
     * neither of these touches it.
     */
    public PayUPostData payUPostData;
    public ArrayList bankList;
    public AdsInformation adsInfo;
    public ExpressInfo expressInfo;
    public ArrayList netBankingProducts;
    public ArrayList quickPayDetails;
    public ArrayList quickPayExtras;
    /**
     * Raw map parcelled with writeMap and read with the BankMapDetails class loader, so its keys
     * and values must be kinds that Parcel.writeValue accepts.
     */
    public HashMap bankMap;
    public ArrayList primaryStrings;
    public ItemList itemList;
    public ResultDetails mandateInfo;
    public PaymentListBundle listBundle;
    public ArrayList secondaryStrings;
    public ArrayList stringList;
    public ArrayList walletProducts;
    public ArrayList saveCardProducts;
    public ProductInfo productInfo;
    public TxnInfo txnInfo;
    public OfferSummary offerSummary;
    public PriceInfo priceInfo;
    public OfferDetails offerInfo;
    public ArrayList offerList;
    public BankDetails3 emiCardInfo;
    /**
     * Parcelled as PaymentListItem objects; setPaymentList replaces the whole list.
     */
    public ArrayList paymentList;
    public ArrayList walletList;
    /**
     * Has no setter here. It is parcelled via writeParcelable and read with the PayuSdkConfig
     * class loader.
     */
    public PayuSdkConfig sdkConfig;
    public ArrayList upiProducts;
    public ArrayList upiApps;
    public ArrayList netBankingList;
    public TransactionDetails transactionDetails;
    public ArrayList emiOptions;
    /**
     * hasCcsi, hasDcsi, hasIntent and hasUpi scan this list. Each element is cast to ProductInfo
     * and its label is compared, so the elements must be ProductInfo with non-null labels or the
     * scan throws.
     */
    public ArrayList paymentModes;
    public org.json.JSONObject jsonConfig;
    public ArrayList nbBanks;
    public ArrayList debitCards;
    public ArrayList creditCards;
    public ArrayList emiProducts;
    /** Balance of a closed-loop (Sodexo) card, when the server reports one; never parcelled. */
    public BalanceInfo balanceInfo;
    /** The reply of a PayU post and its outcome (asset loader); never parcelled. */
    public org.json.JSONObject jsonResponse;
    /**
     * Left out of parcelling and set by no method in this class.
     */
    public PostData postData;

    public final int describeContents() {
        return 0;
    }

    /**
     * The list checks below share one shape: TRUE only when the list exists and has at least one
     * element, so null and empty both give FALSE.
     */
    public final Boolean hasBanners() {
        if (this.bannerList != null) {
            if (this.bannerList.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public final Boolean hasCardProducts() {
        if (this.cardProducts != null) {
            if (this.cardProducts.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Only checks presence. Because cashCardInfo is not parcelled, this gives FALSE after a Parcel
     * round trip even if it gave TRUE before.
     */
    public final Boolean hasCashCard() {
        return this.cashCardInfo != null;
    }

    /**
     * The label match ignores case, so "ccsi" also counts; the loop stops at the first hit.
     */
    public final Boolean hasCcsi() {
        if (this.paymentModes != null) {
            Iterator it = this.paymentModes.iterator();
            while (it.hasNext()) {
                if (((ProductInfo) it.next()).label.equalsIgnoreCase("CCSI")) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Matches either of two labels, ignoring case; a null paymentModes gives FALSE.
     */
    public final Boolean hasDcsi() {
        if (this.paymentModes != null) {
            Iterator it = this.paymentModes.iterator();
            while (it.hasNext()) {
                ProductInfo mode = (ProductInfo) it.next();
                if (mode.label.equalsIgnoreCase("DCSI") || mode.label.equalsIgnoreCase("HDFCDCSI")) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * emiOptions and emiProducts are separate lists, and each check looks only at its own.
     */
    public final Boolean hasEmiOptions() {
        if (this.emiOptions != null) {
            if (this.emiOptions.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public final Boolean hasEmiProducts() {
        if (this.emiProducts != null) {
            if (this.emiProducts.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Returns a primitive boolean, unlike the Boolean-returning checks around it.
     */
    public final boolean hasExtraProducts() {
        ArrayList arrayList = this.extraProducts;
        return arrayList != null && !arrayList.isEmpty();
    }

    /**
     * Same scan as hasCcsi, but for the INTENTSI label.
     */
    public final Boolean hasIntent() {
        if (this.paymentModes != null) {
            Iterator it = this.paymentModes.iterator();
            while (it.hasNext()) {
                if (((ProductInfo) it.next()).label.equalsIgnoreCase("INTENTSI")) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Also serves as the fallback inside hasNetBanking.
     */
    public final Boolean hasNbBanks() {
        if (this.nbBanks != null) {
            if (this.nbBanks.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * TRUE when netBankingProducts has entries, otherwise falls back to nbBanks; netBankingList is
     * never consulted. For example, a null netBankingProducts with two nbBanks entries gives TRUE.
     */
    public final Boolean hasNetBanking() {
        return (this.netBankingProducts != null && !this.netBankingProducts.isEmpty()) || hasNbBanks();
    }

    /**
     * Scans saveCardProducts rather than paymentModes, so a matching label in paymentModes does
     * not count.
     */
    public final Boolean hasSodexo() {
        if (this.saveCardProducts != null && !this.saveCardProducts.isEmpty()) {
            Iterator it = this.saveCardProducts.iterator();
            while (it.hasNext()) {
                if (((ProductInfo) it.next()).label.equalsIgnoreCase("SODEXO")) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Looks for the UPISI label in paymentModes, whereas hasUpiApps checks the separate upiApps
     * list.
     */
    public final Boolean hasUpi() {
        if (this.paymentModes != null) {
            Iterator it = this.paymentModes.iterator();
            while (it.hasNext()) {
                if (((ProductInfo) it.next()).label.equalsIgnoreCase("UPISI")) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    public final Boolean hasUpiApps() {
        if (this.upiApps != null) {
            if (this.upiApps.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * After unparcelling, walletProducts holds ProductInfo objects while walletList holds
     * BankDetails2; hasWallets checks the latter.
     */
    public final Boolean hasWalletProducts() {
        if (this.walletProducts != null) {
            if (this.walletProducts.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public final Boolean hasWallets() {
        if (this.walletList != null) {
            if (this.walletList.size() > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Each setter here stores the given reference, so later changes to the caller's list show
     * through, and passing null clears the field.
     */
    public final void setBankList(ArrayList arrayList) {
        this.bankList = arrayList;
    }

    public final void setBannerList(ArrayList arrayList) {
        this.bannerList = arrayList;
    }

    public final void setBnplProducts(ArrayList arrayList) {
        this.bnplProducts = arrayList;
    }

    public final void setCardInfo(BankDetails3 bankDetails) {
        this.cardInfo = bankDetails;
    }

    public final void setCardProducts(ArrayList arrayList) {
        this.cardProducts = arrayList;
    }

    public final void setCashCardInfo(BankDetails3 bankDetails) {
        this.cashCardInfo = bankDetails;
    }

    public final void setCashProducts(ArrayList arrayList) {
        this.cashProducts = arrayList;
    }

    public final void setCreditCards(ArrayList arrayList) {
        this.creditCards = arrayList;
    }

    public final void setDebitCards(ArrayList arrayList) {
        this.debitCards = arrayList;
    }

    public final void setEmiCardInfo(BankDetails3 bankDetails) {
        this.emiCardInfo = bankDetails;
    }

    public final void setEmiOptions(ArrayList arrayList) {
        this.emiOptions = arrayList;
    }

    public final void setEmiProducts(ArrayList arrayList) {
        this.emiProducts = arrayList;
    }

    public final void setExtraProducts(ArrayList arrayList) {
        this.extraProducts = arrayList;
    }

    public final void setJsonConfig(org.json.JSONObject json) {
        this.jsonConfig = json;
    }

    public final void setMandateInfo(ResultDetails resultDetails) {
        this.mandateInfo = resultDetails;
    }

    public final void setNbBanks(ArrayList arrayList) {
        this.nbBanks = arrayList;
    }

    public final void setNetBankingList(ArrayList arrayList) {
        this.netBankingList = arrayList;
    }

    public final void setNetBankingProducts(ArrayList arrayList) {
        this.netBankingProducts = arrayList;
    }

    public final void setOfferList(ArrayList arrayList) {
        this.offerList = arrayList;
    }

    public final void setOfferProducts(ArrayList arrayList) {
        this.offerProducts = arrayList;
    }

    public final void setPaymentList(ArrayList arrayList) {
        this.paymentList = arrayList;
    }

    public final void setPaymentModes(ArrayList arrayList) {
        this.paymentModes = arrayList;
    }

    /**
     * Fills payUPostData; the separate postData field stays untouched.
     */
    public final void setPayuPostData(PayUPostData postData) {
        this.payUPostData = postData;
    }

    public final void setPrimaryStrings(ArrayList arrayList) {
        this.primaryStrings = arrayList;
    }

    public final void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public final void setSaveCardProducts(ArrayList arrayList) {
        this.saveCardProducts = arrayList;
    }

    public final void setSecondaryCardInfo(BankDetails3 bankDetails) {
        this.secondaryCardInfo = bankDetails;
    }

    public final void setSecondaryStrings(ArrayList arrayList) {
        this.secondaryStrings = arrayList;
    }

    public final void setStringList(ArrayList arrayList) {
        this.stringList = arrayList;
    }

    public final void setTxnInfo(TxnInfo txnInfo) {
        this.txnInfo = txnInfo;
    }

    public final void setUpiApps(ArrayList arrayList) {
        this.upiApps = arrayList;
    }

    public final void setUpiProducts(ArrayList arrayList) {
        this.upiProducts = arrayList;
    }

    public final void setWalletList(ArrayList arrayList) {
        this.walletList = arrayList;
    }

    public final void setWalletProducts(ArrayList arrayList) {
        this.walletProducts = arrayList;
    }

    /**
     * Writes 42 entries in a fixed sequence. The Parcel constructor must read the same kinds in
     * the same sequence, because a Parcel carries no field names and one shifted entry misreads
     * every later value. A null list goes out as a -1 count and comes back null, while an empty
     * list stays empty.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reading rebuilds this list with PaymentDetails.CREATOR and the next five lists with
        // BankDetails2.CREATOR, so each must hold objects those creators can read back.
        parcel.writeTypedList(this.creditCards);
        parcel.writeTypedList(this.debitCards);
        parcel.writeTypedList(this.nbBanks);
        parcel.writeTypedList(this.upiApps);
        parcel.writeTypedList(this.walletList);
        parcel.writeTypedList(this.bankList);
        // The product lists from here through saveCardProducts come back through
        // ProductInfo.CREATOR.
        parcel.writeTypedList(this.cardProducts);
        parcel.writeTypedList(this.walletProducts);
        parcel.writeTypedList(this.upiProducts);
        parcel.writeTypedList(this.emiProducts);
        parcel.writeTypedList(this.cashProducts);
        parcel.writeTypedList(this.bnplProducts);
        parcel.writeTypedList(this.netBankingProducts);
        parcel.writeTypedList(this.offerProducts);
        parcel.writeTypedList(this.saveCardProducts);
        // writeParcelable records each object's class name before its data; a null object is
        // written as a null marker and read back as null.
        parcel.writeParcelable(this.payUPostData, flags);
        parcel.writeParcelable(this.sdkConfig, flags);
        parcel.writeParcelable(this.extraInfo, flags);
        parcel.writeParcelable(this.priceInfo, flags);
        parcel.writeParcelable(this.txnInfo, flags);
        parcel.writeParcelable(this.offerInfo, flags);
        parcel.writeTypedList(this.paymentList);
        parcel.writeTypedList(this.offerList);
        parcel.writeParcelable(this.listBundle, flags);
        parcel.writeMap(this.bankMap);
        parcel.writeTypedList(this.codeList);
        parcel.writeTypedList(this.paymentModes);
        parcel.writeTypedList(this.emiOptions);
        // String lists go through writeStringList and come back via createStringArrayList, so they
        // must contain only strings.
        parcel.writeStringList(this.stringList);
        parcel.writeTypedList(this.netBankingList);
        parcel.writeParcelable(this.expressInfo, flags);
        parcel.writeParcelable(this.offerSummary, flags);
        parcel.writeParcelable(this.mandateInfo, flags);
        parcel.writeStringList(this.primaryStrings);
        parcel.writeStringList(this.secondaryStrings);
        parcel.writeParcelable(this.itemList, flags);
        parcel.writeParcelable(this.transactionDetails, flags);
        parcel.writeParcelable(this.adsInfo, flags);
        parcel.writeTypedList(this.bannerList);
        parcel.writeTypedList(this.quickPayDetails);
        parcel.writeTypedList(this.quickPayExtras);
        // extraProducts goes last, so a new field must be appended at this point here and in the
        // Parcel constructor alike.
        parcel.writeTypedList(this.extraProducts);
    }

    /**
     * Leaves every field null; callers fill it through setters or direct assignment.
     */
    public PaymentConfig() {
    }

    /**
     * Unparcelling constructor reached through ParcelCreatorFactory index 4; each line mirrors the
     * write at the same position above.
     */
    public PaymentConfig(Parcel parcel) {
        this.creditCards = parcel.createTypedArrayList(PaymentDetails.CREATOR);
        this.debitCards = parcel.createTypedArrayList(BankDetails2.CREATOR);
        this.nbBanks = parcel.createTypedArrayList(BankDetails2.CREATOR);
        this.upiApps = parcel.createTypedArrayList(BankDetails2.CREATOR);
        this.walletList = parcel.createTypedArrayList(BankDetails2.CREATOR);
        this.bankList = parcel.createTypedArrayList(BankDetails2.CREATOR);
        this.cardProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.walletProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.upiProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.emiProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.cashProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.bnplProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.netBankingProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.offerProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.saveCardProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.payUPostData = (PayUPostData) parcel.readParcelable(PayUPostData.class.getClassLoader());
        this.sdkConfig = (PayuSdkConfig) parcel.readParcelable(PayuSdkConfig.class.getClassLoader());
        this.extraInfo = (ExtraInfo) parcel.readParcelable(ExtraInfo.class.getClassLoader());
        this.priceInfo = (PriceInfo) parcel.readParcelable(PriceInfo.class.getClassLoader());
        this.txnInfo = (TxnInfo) parcel.readParcelable(TxnInfo.class.getClassLoader());
        this.offerInfo = (OfferDetails) parcel.readParcelable(OfferDetails.class.getClassLoader());
        this.paymentList = parcel.createTypedArrayList(PaymentListItem.CREATOR);
        this.offerList = parcel.createTypedArrayList(OfferDetails.CREATOR);
        this.listBundle = (PaymentListBundle) parcel.readParcelable(PaymentListBundle.class.getClassLoader());
        this.bankMap = parcel.readHashMap(BankMapDetails.class.getClassLoader());
        // codeList is rebuilt as PaymentMethodGroup objects, while emiOptions and netBankingList
        // use ProductInfo.CREATOR.
        this.codeList = parcel.createTypedArrayList(PaymentMethodGroup.CREATOR);
        this.paymentModes = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.emiOptions = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.stringList = parcel.createStringArrayList();
        this.netBankingList = parcel.createTypedArrayList(ProductInfo.CREATOR);
        this.expressInfo = (ExpressInfo) parcel.readParcelable(ExpressInfo.class.getClassLoader());
        this.offerSummary = (OfferSummary) parcel.readParcelable(OfferSummary.class.getClassLoader());
        this.mandateInfo = (ResultDetails) parcel.readParcelable(ResultDetails.class.getClassLoader());
        this.primaryStrings = parcel.createStringArrayList();
        this.secondaryStrings = parcel.createStringArrayList();
        this.itemList = (ItemList) parcel.readParcelable(ItemList.class.getClassLoader());
        this.transactionDetails = (TransactionDetails) parcel.readParcelable(TransactionDetails.class.getClassLoader());
        this.adsInfo = (AdsInformation) parcel.readParcelable(AdsInformation.class.getClassLoader());
        // bannerList comes back as BannerDetails, and the two quick-pay lists as QuickPayDetails
        // and QuickPayExtra.
        this.bannerList = parcel.createTypedArrayList(BannerDetails.CREATOR);
        this.quickPayDetails = parcel.createTypedArrayList(QuickPayDetails.CREATOR);
        this.quickPayExtras = parcel.createTypedArrayList(QuickPayExtra.CREATOR);
        this.extraProducts = parcel.createTypedArrayList(ProductInfo.CREATOR);
    }
}
