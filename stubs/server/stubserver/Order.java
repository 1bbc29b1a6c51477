// Stand-in API server for tests and the app host: a membership order.
package stubserver;

/**
 * An order made by /User/MakeCzOrder: the user, the money in whole yuan and the tier (TypeId).
 * paid is set only by {@link ApiServer#markOrderPaid(String)}; applied once a payment call has
 * given the user the tier and its expiry.
 */
public class Order implements Cloneable {
    public String code;
    public int userId;
    public int money;
    public int memberType;
    public String createTime;
    public boolean paid;
    public boolean applied;

    Order copy() {
        try {
            return (Order) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
