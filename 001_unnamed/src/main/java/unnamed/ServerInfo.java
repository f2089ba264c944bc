package unnamed;

/**
 * What a community server says about itself (api/v1/info): who runs it, how to reach them, its
 * country code, its policies, and whether it is available (false only when the server says so).
 */
public final class ServerInfo {
    public final String operator;
    public final String contact;
    public final String country;
    public final String policies;
    public final boolean available;

    public ServerInfo(String operator, String contact, String country, String policies, boolean available) {
        this.operator = operator;
        this.contact = contact;
        this.country = country;
        this.policies = policies;
        this.available = available;
    }
}
