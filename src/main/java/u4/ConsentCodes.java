/*
 * Maps '0' to DENIED, '1' to GRANTED and any other char to UNINITIALIZED.
 */
package u4;

public final class ConsentCodes {
    public static ConsentStatus fromCode(char code) {
        return code == '0' ? ConsentStatus.DENIED : code == '1' ? ConsentStatus.GRANTED : ConsentStatus.UNINITIALIZED;
    }
}
