/*
 * Holds the address parts found in a parsed geocode query, each kept as a nullable list of
 * components, with the secondary address parts in a list of their own type. Values are set on the
 * mutable Builder and taken into the immutable class when build runs. toString, hashCode and
 * equals each walk the same thirteen fields in the same order, so two instances are equal exactly
 * when every list is equal element by element.
 */
package aws.sdk.kotlin.services.geoplaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The address components found in a parsed query. */
public class GeocodeParsedQueryAddressComponents private constructor(builder: Builder) {
    /**
     * Each property takes the builder's list reference as it stands when build runs; no copy is
     * made here, so a mutable list that is passed in and changed later shows through.
     */
    public val addressNumber: List<ParsedQueryComponent>? = builder.addressNumber
    public val block: List<ParsedQueryComponent>? = builder.block
    public val building: List<ParsedQueryComponent>? = builder.building
    public val country: List<ParsedQueryComponent>? = builder.country
    public val district: List<ParsedQueryComponent>? = builder.district
    public val locality: List<ParsedQueryComponent>? = builder.locality
    public val postalCode: List<ParsedQueryComponent>? = builder.postalCode
    public val region: List<ParsedQueryComponent>? = builder.region
    /**
     * This is the only field typed with ParsedQuerySecondaryAddressComponent. Its elements require
     * designator, number and value, so those never hold nulls.
     */
    public val secondaryAddressComponents: List<ParsedQuerySecondaryAddressComponent>? = builder.secondaryAddressComponents
    public val street: List<ParsedQueryComponent>? = builder.street
    public val subBlock: List<ParsedQueryComponent>? = builder.subBlock
    public val subDistrict: List<ParsedQueryComponent>? = builder.subDistrict
    public val subRegion: List<ParsedQueryComponent>? = builder.subRegion

    /**
     * Prints every list through its elements' own toString. ParsedQueryComponent redacts its
     * values, so component text does not appear here even though this method itself redacts
     * nothing.
     */
    override fun toString(): String = buildString {
        append("GeocodeParsedQueryAddressComponents(")
        append("addressNumber=$addressNumber,")
        append("block=$block,")
        append("building=$building,")
        append("country=$country,")
        append("district=$district,")
        append("locality=$locality,")
        append("postalCode=$postalCode,")
        append("region=$region,")
        append("secondaryAddressComponents=$secondaryAddressComponents,")
        append("street=$street,")
        append("subBlock=$subBlock,")
        append("subDistrict=$subDistrict,")
        append("subRegion=$subRegion")
        append(")")
    }

    /**
     * Folds the field hashes with the usual multiply-by-31 step and counts a null list as 0. An
     * empty list hashes to 1. For example, if block is emptyList() and all else is null, the
     * result is 1 after the block step and is then multiplied by 31 once for each of the eleven
     * later fields, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = addressNumber?.hashCode() ?: 0
        result = 31 * result + (block?.hashCode() ?: 0)
        result = 31 * result + (building?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (secondaryAddressComponents?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (subBlock?.hashCode() ?: 0)
        result = 31 * result + (subDistrict?.hashCode() ?: 0)
        result = 31 * result + (subRegion?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same fields that hashCode uses, which keeps the two consistent. Lists compare
     * element by element, and a null list is not equal to an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GeocodeParsedQueryAddressComponents

        if (addressNumber != other.addressNumber) return false
        if (block != other.block) return false
        if (building != other.building) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (locality != other.locality) return false
        if (postalCode != other.postalCode) return false
        if (region != other.region) return false
        if (secondaryAddressComponents != other.secondaryAddressComponents) return false
        if (street != other.street) return false
        if (subBlock != other.subBlock) return false
        if (subDistrict != other.subDistrict) return false
        if (subRegion != other.subRegion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var addressNumber: List<ParsedQueryComponent>? = null
        public var block: List<ParsedQueryComponent>? = null
        public var building: List<ParsedQueryComponent>? = null
        public var country: List<ParsedQueryComponent>? = null
        public var district: List<ParsedQueryComponent>? = null
        public var locality: List<ParsedQueryComponent>? = null
        public var postalCode: List<ParsedQueryComponent>? = null
        public var region: List<ParsedQueryComponent>? = null
        public var secondaryAddressComponents: List<ParsedQuerySecondaryAddressComponent>? = null
        public var street: List<ParsedQueryComponent>? = null
        public var subBlock: List<ParsedQueryComponent>? = null
        public var subDistrict: List<ParsedQueryComponent>? = null
        public var subRegion: List<ParsedQueryComponent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeocodeParsedQueryAddressComponents = GeocodeParsedQueryAddressComponents(this)

        /**
         * No field is required, so there is nothing to fill in and the builder is returned as is.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
