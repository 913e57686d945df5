/*
 * Carries a PDF's url, title, source type and page index between screens as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order, three strings and then an int, or each
 * value is read into the wrong field.
 */
package com.dormelio.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A PDF to show in PdfDisplayActivity ("pdf_info"). uType tells where it comes from.
 */
class PdfShareData @JvmOverloads constructor(
    var pdfUrl: String? = null,
    var title: String? = null,
    var uType: String? = null
) : Parcelable {

    /**
     * Not a constructor parameter, so CREATOR sets it after building the object from the three
     * strings.
     */
    var pageIndex: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pdfUrl)
        dest.writeString(title)
        dest.writeString(uType)
        dest.writeInt(pageIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfShareData> = object : Parcelable.Creator<PdfShareData> {
            override fun createFromParcel(source: Parcel): PdfShareData =
                PdfShareData(source.readString(), source.readString(), source.readString()).apply {
                    pageIndex = source.readInt()
                }

            override fun newArray(size: Int): Array<PdfShareData?> = arrayOfNulls(size)
        }
    }
}
