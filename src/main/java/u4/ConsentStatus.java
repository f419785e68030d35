/*
 * Three consent states; ConsentCodes.fromCode yields UNINITIALIZED for unknown codes.
 */
package u4;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
