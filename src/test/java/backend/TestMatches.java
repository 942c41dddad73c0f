package backend;

import com.google.gson.JsonObject;

/** Test data: more matches in the running backend stand-in, numbered copies of a seeded one starting after it. */
public final class TestMatches {

    private TestMatches() {
    }

    public static void copy(BackendServer server, int matchId, int copies) {
        State s = server.state;
        synchronized (s) {
            JsonObject seeded = s.match(matchId);
            for (int i = 1; i <= copies; i++) {
                JsonObject m = seeded.deepCopy();
                m.addProperty("id", matchId * 100 + i);
                m.addProperty("match_desc", seeded.get("match_desc").getAsString() + " " + i);
                m.addProperty("start_time", seeded.get("start_time").getAsLong() + i * 60L);
                s.matches.add(m);
            }
        }
    }

    /** Sets the shop tickets a seeded match takes. */
    public static void tickets(BackendServer server, int matchId, int... ticketIds) {
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (int id : ticketIds) ids.add(id);
        synchronized (server.state) {
            server.state.match(matchId).add("tickets", ids);
        }
    }
}
