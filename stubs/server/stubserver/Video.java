// Stand-in API server for tests and the app host: one video of the catalogue.
package stubserver;

/**
 * A video, its public fields named as the app's VideoResult (and HomeData's list items) read them.
 * MemberType above 0 marks a member-only video. IsCommon, IsTop and IsGood put it in the special
 * lists t=1, t=2 and t=3 of /Video/GetSpecialList (see {@link ApiServer#addToSpecialList}).
 */
public class Video implements Cloneable {
    public int Id;
    public int CateId;
    public String Title;
    public String Info;
    public String PicUrl;
    public String VideoUrl;
    public int MemberType;
    public int IsTop;
    public int IsCommon;
    public int IsGood;
    public int MainId;
    public int PlayTimes;
    public int PubId;
    public String PubTime;
    public String Teacher;
    public int OrderId;
    public String PicTopUrl;
    public String VDesc;

    Video copy() {
        try {
            return (Video) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
