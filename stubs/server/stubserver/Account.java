// Stand-in API server for tests and the app host: one account and its profile.
package stubserver;

/**
 * A user's account. The public fields are named as the app's UserInfoResult reads them, so the
 * object is the JSON of /User/GetInfo as it stands; the password and the membership end are kept
 * out of the JSON (transient). Copies of it are what {@link ApiServer#profile(int)} hands out.
 */
public class Account implements Cloneable {
    public int Id;
    public String UserName;
    public String RealName;
    public int Gender;
    public String Avatar;
    public String RegisterIp;
    public String LastLoginIp;
    public String UpdateTime;
    public String RegisterDate;
    public int Status;
    public String ThirdOpenId;
    public int MemberType;
    public String Address;
    public String Remark;
    /** End of the paid membership, "yyyy-MM-dd HH:mm:ss", or null when never paid. */
    public String PassedTime;

    transient String password;
    transient long passedUntil;

    Account copy() {
        try {
            return (Account) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
