// Stand-in for Play services sign-in's granted-scopes record (a string and a string list).
package holder;

import java.util.ArrayList;

public class StringList {
    public final String token;
    public final ArrayList<String> list;

    public StringList(String token, ArrayList<String> list) {
        this.token = token;
        this.list = list;
    }
}
