// Stand-in API server for tests and the app host: a subject category or a member tier.
package stubserver;

/**
 * One row of /Video/GetCateList, its public fields named as the app's VideoType reads them.
 * ParentId is the group the row answers under: 2 for subject categories, 1 for member tiers.
 * Id and TypeId are equal; for a tier they are its level (1, 2, 3 … in the order added).
 */
public class Category {
    public int Id;
    public String CateName;
    public int TypeId;
    public int ParentId;
    public int MemberPrice;
}
