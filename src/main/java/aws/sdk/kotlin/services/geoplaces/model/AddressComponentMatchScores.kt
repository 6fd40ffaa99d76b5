/*
 * Carries per-component match scores for an address, each of them nullable, and is created only
 * inside the module through its internal Builder. Equality and hashing cover all thirteen fields
 * in the same order, so two instances are equal only when every score and list matches. toString
 * prints the field names but masks every value except secondaryAddressComponents, which is
 * rendered through that list's own toString.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Match scores of each address component of a result. */
public class AddressComponentMatchScores private constructor(builder: Builder) {
    public val addressNumber: Double? = builder.addressNumber
    public val block: Double? = builder.block
    public val building: Double? = builder.building
    public val country: Double? = builder.country
    public val district: Double? = builder.district
    /**
     * intersection is the only list of plain scores, while each other address part holds a single
     * Double.
     */
    public val intersection: List<Double>? = builder.intersection
    public val locality: Double? = builder.locality
    public val postalCode: Double? = builder.postalCode
    public val region: Double? = builder.region
    public val secondaryAddressComponents: List<SecondaryAddressComponentMatchScore>? = builder.secondaryAddressComponents
    public val subBlock: Double? = builder.subBlock
    public val subDistrict: Double? = builder.subDistrict
    public val subRegion: Double? = builder.subRegion

    /**
     * Any new field has to be added here, in hashCode, in equals and in the Builder, keeping the
     * same order in each.
     */
    override fun toString(): String = buildString {
        append("AddressComponentMatchScores(")
        append("addressNumber=*** Sensitive Data Redacted ***,")
        append("block=*** Sensitive Data Redacted ***,")
        append("building=*** Sensitive Data Redacted ***,")
        append("country=*** Sensitive Data Redacted ***,")
        append("district=*** Sensitive Data Redacted ***,")
        append("intersection=*** Sensitive Data Redacted ***,")
        append("locality=*** Sensitive Data Redacted ***,")
        append("postalCode=*** Sensitive Data Redacted ***,")
        append("region=*** Sensitive Data Redacted ***,")
        // This entry is not masked, and what it shows depends on the toString of
        // SecondaryAddressComponentMatchScore.
        append("secondaryAddressComponents=$secondaryAddressComponents,")
        append("subBlock=*** Sensitive Data Redacted ***,")
        append("subDistrict=*** Sensitive Data Redacted ***,")
        append("subRegion=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds each field in with the factor 31, using 0 for null, and Int arithmetic wraps on
     * overflow. With only subRegion set, the result equals subRegion.hashCode() because every
     * earlier step leaves 0. With only subBlock set, it is subBlock.hashCode() times 961.
     */
    override fun hashCode(): Int {
        var result = addressNumber?.hashCode() ?: 0
        result = 31 * result + (block?.hashCode() ?: 0)
        result = 31 * result + (building?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (intersection?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (secondaryAddressComponents?.hashCode() ?: 0)
        result = 31 * result + (subBlock?.hashCode() ?: 0)
        result = 31 * result + (subDistrict?.hashCode() ?: 0)
        result = 31 * result + (subRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing class objects means an instance never equals an object of another class, even
        // one with the same fields.
        if (other == null || this::class != other::class) return false

        other as AddressComponentMatchScores

        if (addressNumber != other.addressNumber) return false
        if (block != other.block) return false
        if (building != other.building) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (intersection != other.intersection) return false
        if (locality != other.locality) return false
        if (postalCode != other.postalCode) return false
        if (region != other.region) return false
        if (secondaryAddressComponents != other.secondaryAddressComponents) return false
        if (subBlock != other.subBlock) return false
        if (subDistrict != other.subDistrict) return false
        if (subRegion != other.subRegion) return false

        return true
    }

    /**
     * All Builder fields start as null and are copied as they are into the built instance.
     * correctErrors changes nothing because no field is required.
     */
    @SdkDsl
    public class Builder {
        public var addressNumber: Double? = null
        public var block: Double? = null
        public var building: Double? = null
        public var country: Double? = null
        public var district: Double? = null
        public var intersection: List<Double>? = null
        public var locality: Double? = null
        public var postalCode: Double? = null
        public var region: Double? = null
        public var secondaryAddressComponents: List<SecondaryAddressComponentMatchScore>? = null
        public var subBlock: Double? = null
        public var subDistrict: Double? = null
        public var subRegion: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddressComponentMatchScores = AddressComponentMatchScores(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
