// Stand-in API server for tests and the app host: an activity or a user's message.
package stubserver;

/**
 * An activity (UserId 0) or a message for one user, its public fields named as the app's
 * ActiveResult reads them. IsRead is 1 once the message was read (/Message/GetInfo or
 * /Message/UpdateAll).
 */
public class Notice implements Cloneable {
    public String AddTime;
    public int Id;
    public int IsRead;
    public String Pic;
    public String Remark;
    public String Title;
    public int Type;
    public int UserId;

    Notice copy() {
        try {
            return (Notice) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
