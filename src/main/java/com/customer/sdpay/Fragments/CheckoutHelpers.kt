/*
 * Static helpers for Java callers, grouped by job and sharing no state. Some create an ArrayList,
 * store it in a map and return it so the caller fills the map entry in place. Others attach a PayU
 * observer, built from a screen and an int, to a LiveData under a lifecycle owner. The encoder
 * helpers turn a tag into a FieldDescriptor property. The rest do wrapping integer arithmetic,
 * parcel reads and writes, and analytics logging. readObjectWrapper recycles the parcel it reads,
 * so callers must not use that parcel afterwards.
 */
package com.customer.sdpay.Fragments

import android.os.Parcel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.customer.sdpay.Model.GetPaymentCategoriesModel
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.payu.custombrowser.Bank
import com.payu.custombrowser.bean.CustomBrowserConfig
import com.payu.ui.view.activities.CheckoutActivity
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object CheckoutHelpers {

    // --- Category list preparation ---

    /** Puts a fresh ArrayList under [key] in the map and returns it. */
    @JvmStatic
    fun <K, V> putNewList(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
        val list = ArrayList<V>()
        // Any list already under key is replaced; the returned list is the stored instance, so
        // adding to it fills the entry.
        map.put(key, list)
        return list
    }

    /** Puts a fresh ArrayList under [key] in the map and returns it. */
    @JvmStatic
    fun <K, V> putNewListLinked(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
        val list = ArrayList<V>()
        // Replacing an existing key in a LinkedHashMap keeps that key's original place in
        // iteration order.
        map.put(key, list)
        return list
    }

    // --- LiveData observation with PayU observers; the int selects the observer's action ---

    @JvmStatic
    fun observeInFragmentWithListener(
        fragment: com.payu.ui.view.fragments.CardDetailsFragment,
        observerType: Int,
        liveData: LiveData<*>,
        owner: LifecycleOwner
    ) {
        // LiveData sends updates only while owner is at least STARTED and drops the observer when
        // owner is destroyed.
        liveData.observe(owner, com.payu.ui.view.fragments.PaymentViewObserver(fragment, observerType))
    }

    @JvmStatic
    fun observeInFragment(
        fragment: com.payu.ui.view.fragments.CardDetailsFragment,
        observerType: Int,
        liveData: LiveData<*>,
        owner: LifecycleOwner
    ) {
        liveData.observe(owner, com.payu.ui.view.fragments.ButtonStateObserver(fragment, observerType))
    }

    @JvmStatic
    fun observeInFragment(
        fragment: com.payu.ui.view.fragments.k,
        observerType: Int,
        liveData: LiveData<*>,
        owner: com.payu.ui.view.fragments.k
    ) {
        // Here owner has the same type as fragment.
        liveData.observe(owner, com.payu.ui.view.fragments.i(fragment, observerType))
    }

    @JvmStatic
    fun observeInFragment(
        fragment: com.payu.ui.view.fragments.o,
        observerType: Int,
        liveData: LiveData<*>,
        owner: LifecycleOwner
    ) {
        liveData.observe(owner, com.payu.ui.view.fragments.m(fragment, observerType))
    }

    @JvmStatic
    fun observeInFragment(
        fragment: com.payu.ui.view.fragments.s,
        observerType: Int,
        liveData: LiveData<*>,
        owner: com.payu.ui.view.fragments.s
    ) {
        liveData.observe(owner, com.payu.ui.view.fragments.q(fragment, observerType))
    }

    @JvmStatic
    fun observeInFragment(
        fragment: com.payu.ui.view.fragments.f0,
        observerType: Int,
        liveData: LiveData<*>,
        owner: com.payu.ui.view.fragments.f0
    ) {
        liveData.observe(owner, com.payu.ui.view.fragments.d0(fragment, observerType))
    }

    @JvmStatic
    fun observeInActivity(
        activity: CheckoutActivity,
        observerType: Int,
        liveData: LiveData<*>,
        owner: CheckoutActivity
    ) {
        liveData.observe(owner, com.payu.ui.view.activities.CheckoutObserver(activity, observerType))
    }

    @JvmStatic
    fun observeInActivityWithListener(
        activity: CheckoutActivity,
        observerType: Int,
        liveData: LiveData<*>,
        owner: CheckoutActivity
    ) {
        liveData.observe(owner, com.payu.ui.view.activities.CheckoutActivityObserver(activity, observerType))
    }

    @JvmStatic
    fun observeOtpAssist(
        host: com.payu.otpassist.o,
        observerType: Int,
        liveData: LiveData<*>,
        owner: com.payu.otpassist.o
    ): com.payu.otpassist.viewmodel.b? {
        liveData.observe(owner, com.payu.otpassist.m(host, observerType))
        // The returned value comes from a separate call that does not use the arguments.
        return com.microsoft.clarity.l.d.h()
    }

    // --- Encoder field descriptors ---

    @JvmStatic
    fun barcodeField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        // The tag goes into the property object through zza, and whatever zzb returns is attached
        // to the builder.
        val property = zzfa()
        property.zza(tag)
        return builder.withProperty(property.zzb()).build()
    }

    @JvmStatic
    fun visionCommonField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = zzae()
        property.zza(tag)
        return builder.withProperty(property.zzb()).build()
    }

    @JvmStatic
    fun commonField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = zzay()
        property.zza(tag)
        return builder.withProperty(property.zzb()).build()
    }

    @JvmStatic
    fun protobufField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        // The tag becomes the protobuf field number, so tag 1 marks field 1.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    }

    // --- Arithmetic ---

    @JvmStatic
    fun addUInt(value: Int, increment: Int): Int {
        // Unsigned addition wraps modulo 2^32, giving the same bits as Int addition; for example,
        // -1 and 1 give 0, and Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
        return (value.toUInt() + increment.toUInt()).toInt()
    }

    @JvmStatic
    fun addToUInt(value: UInt?, increment: Int): Int {
        // A null value throws NullPointerException.
        return (value!! + increment.toUInt()).toInt()
    }

    @JvmStatic
    fun lengthPlus(text: String?, extra: Int): Int {
        // A null text becomes "null", so null with extra 2 returns 6.
        return text.toString().length + extra
    }

    @JvmStatic
    fun hashStep(value: Float, previous: Int, multiplier: Int): Int {
        // Float.hashCode is the float's bit pattern, so 0f, previous 3 and multiplier 31 give 93;
        // overflow wraps.
        return (value.hashCode() + previous) * multiplier
    }

    @JvmStatic
    fun multiplyAdd(first: Long, second: Long, third: Long, fourth: Long): Long {
        // For example, 2, 3, 4, 5 give 15; overflow wraps silently.
        return first * second + third + fourth
    }

    // --- Misc ---

    @JvmStatic
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        // The parcel is recycled before returning, so the caller must not read or recycle it
        // again.
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun invokeWithUByte(bytes: ByteArray, index: Int, action: (UByte) -> Any?): Any? {
        // toUByte keeps the low eight bits, so byte -1 is passed as 255; an index outside the
        // array throws.
        return action(bytes[index].toUByte())
    }

    @JvmStatic
    fun postDataValue(config: CustomBrowserConfig, util: com.payu.custombrowser.util.c, key: String?): String? {
        // The result comes from the config's payuPostData looked up together with key.
        val payuPostData = config.payuPostData
        return com.payu.custombrowser.util.c.h(payuPostData, key)
    }

    @JvmStatic
    fun mutablePropertyReference(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ): KMutableProperty1<*, *> {
        // Wraps the reference so it is handled as a KMutableProperty1.
        return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
    }

    @JvmStatic
    fun writeIntAndDouble(parcel: Parcel, intValue: Int, doubleValue: Double?) {
        // Readers must read the int and then the double, in that order.
        parcel.writeInt(intValue)
        // A null doubleValue throws here, after the int has already been written.
        parcel.writeDouble(doubleValue!!)
    }

    @JvmStatic
    fun logExceptionEvent(e: Exception, message: StringBuilder, bank: Bank, eventKey: String?) {
        // A null exception message appends "null"; the caller's builder keeps the appended text.
        message.append(e.message)
        bank.addEventAnalytics(eventKey, message.toString())
    }

    @JvmStatic
    fun addStrings(set: HashSet<in String?>, first: String?, second: String?, third: String?, fourth: String?) {
        // Duplicates and repeated nulls are ignored, so "a", "a", "b" and null add at most three
        // elements.
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }
}
