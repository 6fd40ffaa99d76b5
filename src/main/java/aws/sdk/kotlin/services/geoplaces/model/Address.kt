package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Structured data describing an address.
 */
public class Address private constructor(builder: Builder) {
    /**
     * The house or building number associated with a specific physical location along a street.
     */
    public val addressNumber: String? = builder.addressNumber

    /**
     * A block represents a segment of a street within an address range.
     */
    public val block: String? = builder.block

    /**
     * The name of a building or complex containing multiple units.
     */
    public val building: String? = builder.building

    /**
     * The country associated with a [Address] resource.
     */
    public val country: aws.sdk.kotlin.services.geoplaces.model.Country? = builder.country

    /**
     * The district associated with a [Address] resource.
     */
    public val district: String? = builder.district

    /**
     * The names of the streets at the nearest intersection to the place.
     */
    public val intersection: List<String>? = builder.intersection

    /**
     * The full address.
     */
    public val label: String? = builder.label

    /**
     * The locality associated with a [Address] resource.
     */
    public val locality: String? = builder.locality

    /**
     * The postal code associated with a specific location.
     */
    public val postalCode: String? = builder.postalCode

    /**
     * The region associated with a [Address] resource.
     */
    public val region: aws.sdk.kotlin.services.geoplaces.model.Region? = builder.region

    /**
     * The secondary address for a location, such as a suite number.
     */
    public val secondaryAddressComponents: List<aws.sdk.kotlin.services.geoplaces.model.SecondaryAddressComponent>? = builder.secondaryAddressComponents

    /**
     * The name of the street.
     */
    public val street: String? = builder.street

    /**
     * Address components in structured form.
     */
    public val streetComponents: List<aws.sdk.kotlin.services.geoplaces.model.StreetComponents>? = builder.streetComponents

    /**
     * The name of a sub-block.
     */
    public val subBlock: String? = builder.subBlock

    /**
     * The sub-district associated with a [Address] resource.
     */
    public val subDistrict: String? = builder.subDistrict

    /**
     * The subregion associated with a [Address] resource.
     */
    public val subRegion: aws.sdk.kotlin.services.geoplaces.model.SubRegion? = builder.subRegion

    /**
     * Fields shown as the redaction marker never have their values printed, whatever they hold.
     * The nested values and lists are printed through their own toString, so what appears for them
     * is up to those types.
     */
    override fun toString(): String = buildString {
        append("Address(")
        append("addressNumber=*** Sensitive Data Redacted ***,")
        append("block=*** Sensitive Data Redacted ***,")
        append("building=*** Sensitive Data Redacted ***,")
        append("country=$country,")
        append("district=*** Sensitive Data Redacted ***,")
        append("intersection=$intersection,")
        append("label=*** Sensitive Data Redacted ***,")
        append("locality=*** Sensitive Data Redacted ***,")
        append("postalCode=*** Sensitive Data Redacted ***,")
        append("region=$region,")
        append("secondaryAddressComponents=$secondaryAddressComponents,")
        append("street=*** Sensitive Data Redacted ***,")
        append("streetComponents=$streetComponents,")
        append("subBlock=*** Sensitive Data Redacted ***,")
        append("subDistrict=*** Sensitive Data Redacted ***,")
        append("subRegion=$subRegion")
        append(")")
    }

    /**
     * Folds every field in the same order that equals compares them, so equal addresses always
     * hash alike. A null field adds 0. For example, with only block set, the result is 31^14 times
     * block's hash, and Int overflow simply wraps. A field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = addressNumber?.hashCode() ?: 0
        result = 31 * result + (block?.hashCode() ?: 0)
        result = 31 * result + (building?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (intersection?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (secondaryAddressComponents?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (streetComponents?.hashCode() ?: 0)
        result = 31 * result + (subBlock?.hashCode() ?: 0)
        result = 31 * result + (subDistrict?.hashCode() ?: 0)
        result = 31 * result + (subRegion?.hashCode() ?: 0)
        return result
    }
    /**
     * The exact class match means an instance of any other class is never equal, even if it holds
     * the same values. List fields compare element by element in order, so reordered intersections
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Address

        if (addressNumber != other.addressNumber) return false
        if (block != other.block) return false
        if (building != other.building) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (intersection != other.intersection) return false
        if (label != other.label) return false
        if (locality != other.locality) return false
        if (postalCode != other.postalCode) return false
        if (region != other.region) return false
        if (secondaryAddressComponents != other.secondaryAddressComponents) return false
        if (street != other.street) return false
        if (streetComponents != other.streetComponents) return false
        if (subBlock != other.subBlock) return false
        if (subDistrict != other.subDistrict) return false
        if (subRegion != other.subRegion) return false

        return true
    }

    /**
     * The builder starts from this instance's field references, and the lambda overrides only what
     * it sets. Lists are handed over as the same references, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Address = Builder(this).apply(block).build()

    public companion object {
        // Every field starts as null and build does no checks, so an empty lambda yields an
        // Address with all fields null.
        public inline operator fun invoke(block: Builder.() -> Unit): Address = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * The house or building number associated with a specific physical location along a street.
         */
        public var addressNumber: String? = null

        /**
         * A block represents a segment of a street within an address range.
         */
        public var block: String? = null

        /**
         * The name of a building or complex containing multiple units.
         */
        public var building: String? = null

        /**
         * The country associated with a [Address] resource.
         */
        public var country: aws.sdk.kotlin.services.geoplaces.model.Country? = null

        /**
         * The district associated with a [Address] resource.
         */
        public var district: String? = null

        /**
         * The names of the streets at the nearest intersection to the place.
         */
        public var intersection: List<String>? = null

        /**
         * The full address.
         */
        public var label: String? = null

        /**
         * The locality associated with a [Address] resource.
         */
        public var locality: String? = null

        /**
         * The postal code associated with a specific location.
         */
        public var postalCode: String? = null

        /**
         * The region associated with a [Address] resource.
         */
        public var region: aws.sdk.kotlin.services.geoplaces.model.Region? = null

        /**
         * The secondary address for a location, such as a suite number.
         */
        public var secondaryAddressComponents: List<aws.sdk.kotlin.services.geoplaces.model.SecondaryAddressComponent>? = null

        /**
         * The name of the street.
         */
        public var street: String? = null

        /**
         * Address components in structured form.
         */
        public var streetComponents: List<aws.sdk.kotlin.services.geoplaces.model.StreetComponents>? = null

        /**
         * The name of a sub-block.
         */
        public var subBlock: String? = null

        /**
         * The sub-district associated with a [Address] resource.
         */
        public var subDistrict: String? = null

        /**
         * The subregion associated with a [Address] resource.
         */
        public var subRegion: aws.sdk.kotlin.services.geoplaces.model.SubRegion? = null

        /**
         * This replaces any earlier country with one built only from this lambda. It does not
         * merge into an existing value. The same holds for region and subRegion below.
         */
        public fun country(block: aws.sdk.kotlin.services.geoplaces.model.Country.Builder.() -> Unit) {
            this.country = aws.sdk.kotlin.services.geoplaces.model.Country.invoke(block)
        }

        public fun region(block: aws.sdk.kotlin.services.geoplaces.model.Region.Builder.() -> Unit) {
            this.region = aws.sdk.kotlin.services.geoplaces.model.Region.invoke(block)
        }

        public fun subRegion(block: aws.sdk.kotlin.services.geoplaces.model.SubRegion.Builder.() -> Unit) {
            this.subRegion = aws.sdk.kotlin.services.geoplaces.model.SubRegion.invoke(block)
        }

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Address) : this() {
            this.addressNumber = x.addressNumber
            this.block = x.block
            this.building = x.building
            this.country = x.country
            this.district = x.district
            this.intersection = x.intersection
            this.label = x.label
            this.locality = x.locality
            this.postalCode = x.postalCode
            this.region = x.region
            this.secondaryAddressComponents = x.secondaryAddressComponents
            this.street = x.street
            this.streetComponents = x.streetComponents
            this.subBlock = x.subBlock
            this.subDistrict = x.subDistrict
            this.subRegion = x.subRegion
        }

        internal fun correctErrors(): Builder = apply {
        }

        /**
         * The Address reads each builder value once while it is being constructed. Later changes
         * to the builder's fields do not change an Address that was already built.
         */
        @PublishedApi
        internal fun build(): Address = Address(this)
    }
}
