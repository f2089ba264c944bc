/*
 * Creates an autofill type for each hint name once, when the class loads, and keeps only the
 * password, email address and phone number types in static fields; the other types are created and
 * then dropped.
 */
package unnamed;

public final class AutofillKeys {
    /**
     * Singleton instance, assigned first in the static block so it exists before any autofill type
     * is built.
     */
    public static final AutofillKeys INSTANCE;

    public static final AutofillType PASSWORD;
    public static final AutofillType EMAIL_ADDRESS;
    public static final AutofillType PHONE_NUMBER;

    static {
        INSTANCE = new AutofillKeys();
        // The result of this call and of every call not assigned to PASSWORD, EMAIL_ADDRESS or
        // PHONE_NUMBER is discarded, so another hint's type is reached only by calling
        // autofillType again.
        CollectionsKt.autofillType("username");
        PASSWORD = CollectionsKt.autofillType("password");
        EMAIL_ADDRESS = CollectionsKt.autofillType("emailAddress");
        CollectionsKt.autofillType("newUsername");
        CollectionsKt.autofillType("newPassword");
        CollectionsKt.autofillType("postalAddress");
        CollectionsKt.autofillType("postalCode");
        CollectionsKt.autofillType("creditCardNumber");
        CollectionsKt.autofillType("creditCardSecurityCode");
        CollectionsKt.autofillType("creditCardExpirationDate");
        CollectionsKt.autofillType("creditCardExpirationMonth");
        CollectionsKt.autofillType("creditCardExpirationYear");
        CollectionsKt.autofillType("creditCardExpirationDay");
        CollectionsKt.autofillType("addressCountry");
        CollectionsKt.autofillType("addressRegion");
        CollectionsKt.autofillType("addressLocality");
        CollectionsKt.autofillType("streetAddress");
        CollectionsKt.autofillType("extendedAddress");
        CollectionsKt.autofillType("extendedPostalCode");
        CollectionsKt.autofillType("personName");
        CollectionsKt.autofillType("personGivenName");
        CollectionsKt.autofillType("personFamilyName");
        CollectionsKt.autofillType("personMiddleName");
        CollectionsKt.autofillType("personMiddleInitial");
        CollectionsKt.autofillType("personNamePrefix");
        CollectionsKt.autofillType("personNameSuffix");
        // Of the several phone hints built here, only this one is kept in a field.
        PHONE_NUMBER = CollectionsKt.autofillType("phoneNumber");
        CollectionsKt.autofillType("phoneNumberDevice");
        CollectionsKt.autofillType("phoneCountryCode");
        CollectionsKt.autofillType("phoneNational");
        CollectionsKt.autofillType("gender");
        CollectionsKt.autofillType("birthDateFull");
        CollectionsKt.autofillType("birthDateDay");
        CollectionsKt.autofillType("birthDateMonth");
        CollectionsKt.autofillType("birthDateYear");
        CollectionsKt.autofillType("smsOTPCode");
    }
}
