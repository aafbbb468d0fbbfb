package com.bravelio.sprk.host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (the classroom server behind SprkApplication.baseUrl), for tests
 * and the start command on this machine. It keeps everything in memory and answers the HTTP API
 * that the app's jobs call, with the JSON shapes the app parses: accounts (register, activate,
 * resend activation, sign in with the registered password or a Google ID token, token refresh, profile, delete),
 * programs with their program files and media, remixes, favourites, flags, activities, challenges,
 * classes and assignments, class-code ("fast class") join and announcements. Errors come as
 * {"errors": [{"code": N, "message": "..."}]} with the app's error codes.
 *
 * Use: BackendServer server = BackendServer.start(); then set the system property "sprk.baseUrl" to
 * server.baseUrl() before the app starts; server.stop() at the end. Content that only the web site
 * creates (activities, classes, announcements) is added with the add* methods.
 */
public final class BackendServer {
    public static final String BASE_URL_PROPERTY = "sprk.baseUrl";
    private static final int PAGE_SIZE = 20;
    private static final String API_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'";
    private static final String LESSON_DATE = "yyyy-MM-dd HH:mm:ss";

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final AtomicLong ids = new AtomicLong(1000);
    private final List<Route> routes = new ArrayList<>();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new LinkedHashMap<>();
    private final Map<String, Long> activationKeys = new LinkedHashMap<>();
    /** Google ID tokens and the address Google vouches for with each. */
    private final Map<String, String> googleTokens = new LinkedHashMap<>();
    private final Map<Long, Program> programs = new LinkedHashMap<>();
    /** The photos that answer steps, by answer id; served under /media/ as the programs' media are. */
    private final Map<Long, Part> answerMedia = new LinkedHashMap<>();
    private final Map<Long, JsonObject> activities = new LinkedHashMap<>();
    private final Map<Long, JsonObject> challenges = new LinkedHashMap<>();
    private final Map<Long, JsonObject> classes = new LinkedHashMap<>();
    private final Map<Long, JsonObject> assignments = new LinkedHashMap<>();
    private final Map<Long, JsonObject> announcements = new LinkedHashMap<>();
    private final Set<String> favourites = new HashSet<>();
    private final Set<String> viewed = new HashSet<>();
    private final List<JsonObject> flags = new ArrayList<>();
    private final Map<Long, JsonObject> mlModels = new LinkedHashMap<>();
    private final List<JsonObject> themeTags = new ArrayList<>();
    private final List<JsonObject> jurisdictions = new ArrayList<>();
    /**
     * The mobile configuration file the app reads at start (its configuration bucket): the API version this server
     * speaks (2: /api/v2/user/ and the other v2 routes), the latest app version, the media limits and the CS
     * Foundations categories of the premium activities.
     */
    private final JsonObject mobileConfig = JsonParser.parseString("{\"version\": {\"android\": {\"name\": \"1.0\", \"code\": 1}},"
            + " \"video_length\": 2, \"matrix_anim_total_frame_limit\": 1000, \"matrix_anim_frame_limit\": 600,"
            + " \"csfoundations\": [], \"platform\": {\"api_version\": \"2.0.0\"}}").getAsJsonObject();
    /** Activation mails the server has sent (register and resend), by address. */
    public final List<String> activationMails = new ArrayList<>();
    /** While set, program files are not served (503), as when the connection drops on their requests. */
    public volatile boolean programFilesDown;

    private BackendServer(HttpServer http) {
        this.http = http;
        defineRoutes();
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 on a free port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // region content that the web site creates

    public synchronized long addUser(String kind, String screenName, String email, String password, boolean active) {
        User user = new User();
        user.id = ids.incrementAndGet();
        user.kind = kind;
        user.screenName = screenName;
        user.email = email;
        user.password = password;
        user.active = active;
        users.put(user.id, user);
        return user.id;
    }

    /** The link of the activation mail: activates the account as opening the mail's link would. */
    public synchronized boolean activate(String emailOrName) {
        User user = findUser(emailOrName);
        if (user == null) {
            return false;
        }
        user.active = true;
        return true;
    }

    /** The web site's setting that the account may not be deleted from the app. */
    public synchronized void forbidDeleting(String emailOrName) {
        findUser(emailOrName).canDelete = false;
    }

    /** Google's part: the ID token its account chooser hands the app stands for this address. */
    public synchronized void addGoogleToken(String idToken, String email) {
        googleTokens.put(idToken, email);
    }

    public synchronized long addActivity(String name, String description, String author) {
        long id = ids.incrementAndGet();
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("name", name);
        a.addProperty("description", description);
        String now = format(new Date(), LESSON_DATE);
        a.addProperty("created", now);
        a.addProperty("modified", now);
        a.addProperty("minimum_grade", 1);
        a.addProperty("maximum_grade", 12);
        a.addProperty("language", "en");
        a.addProperty("owner_name", author);
        a.addProperty("author", author);
        a.addProperty("is_featured", false);
        a.addProperty("featured", false);
        a.add("images", new JsonArray());
        a.addProperty("url", "");
        a.addProperty("things_you_need", "");
        a.add("robots", new JsonArray());
        a.addProperty("like_count", 0);
        a.add("steps", new JsonArray());
        a.addProperty("is_flagged", false);
        a.add("theme_tags", new JsonArray());
        a.add("class_tags", new JsonArray());
        a.add("subject_tags", new JsonArray());
        a.add("tags", new JsonArray());
        a.add("edu_standards", new JsonArray());
        a.addProperty("can_be_shared", true);
        a.addProperty("paid_content", false);
        a.addProperty("paid_content_purchased", false);
        // An activity made here is its own latest published version.
        a.addProperty("latest_public_id", id);
        a.addProperty("url", baseUrl() + "/api/v1/activities/" + id + "/");
        activities.put(id, a);
        return id;
    }

    /** Adds a step {title, description} to an activity. */
    public synchronized void addStep(long activityId, String title, String description) {
        JsonArray steps = activities.get(activityId).getAsJsonArray("steps");
        JsonObject step = new JsonObject();
        step.addProperty("id", ids.incrementAndGet());
        step.addProperty("order", steps.size() + 1);
        step.addProperty("title", title);
        step.addProperty("description", description);
        steps.add(step);
    }

    /**
     * Adds a step with an answer ("M" quiz with choices, "C" checkbox, "T" text, "P" photo) and/or a YouTube video
     * (either may be null).
     */
    public synchronized void addStep(long activityId, String title, String description, String answerType,
            List<String> choices, String correctAnswer, String youtubeId) {
        addStep(activityId, title, description);
        JsonArray steps = activities.get(activityId).getAsJsonArray("steps");
        JsonObject step = steps.get(steps.size() - 1).getAsJsonObject();
        if (answerType != null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_type", answerType);
            answer.addProperty("question", title);
            answer.add("choices", gson.toJsonTree(choices == null ? new ArrayList<String>() : choices));
            answer.addProperty("correct_answer", correctAnswer);
            step.add("answer", answer);
        }
        if (youtubeId != null) {
            JsonObject video = new JsonObject();
            video.addProperty("youtube_id", youtubeId);
            video.addProperty("preview", baseUrl() + "/media/" + youtubeId + ".jpg");
            JsonArray videos = new JsonArray();
            videos.add(video);
            step.add("videos", videos);
        }
    }

    /** Tags an activity with these names: a list asked for one of them (tags=name) holds it. */
    public synchronized void tag(long activityId, String... names) {
        for (String name : names) {
            JsonObject tag = slugged(name);
            tag.addProperty("name", name);
            activities.get(activityId).getAsJsonArray("tags").add(tag);
        }
    }

    /** Features an activity: the official activities list (featured=1) shows it. */
    public synchronized void feature(long activityId) {
        activities.get(activityId).addProperty("featured", true);
        activities.get(activityId).addProperty("is_featured", true);
    }

    /** Makes an activity paid content, bought or not (the stand-in holds one purchase state for every user). */
    public synchronized void sell(long activityId, boolean bought) {
        activities.get(activityId).addProperty("paid_content", true);
        activities.get(activityId).addProperty("paid_content_purchased", bought);
    }

    /** Removes an activity (its author unpublished it): asked for by id, it is not found. */
    public synchronized void removeActivity(long activityId) {
        activities.remove(activityId);
    }

    /** Adds an image (its address) to an activity's last step. */
    public synchronized void addStepImage(long activityId, String url) {
        JsonArray steps = activities.get(activityId).getAsJsonArray("steps");
        JsonObject step = steps.get(steps.size() - 1).getAsJsonObject();
        JsonObject rendition = new JsonObject();
        rendition.addProperty("url", url);
        JsonObject image = new JsonObject();
        image.add("regular", rendition);
        image.add("large", rendition);
        if (!step.has("images_add_sizes")) step.add("images_add_sizes", new JsonArray());
        step.getAsJsonArray("images_add_sizes").add(image);
    }

    /** The program (a program's id here) that the activity's author gives its learners to start from. */
    public synchronized void setDefaultProgram(long activityId, long programId) {
        activities.get(activityId).add("default_program", programJson(programs.get(programId)));
    }

    /** Adds a file to download (its address) to an activity's last step. */
    public synchronized void addStepFile(long activityId, String url) {
        JsonArray steps = activities.get(activityId).getAsJsonArray("steps");
        JsonObject step = steps.get(steps.size() - 1).getAsJsonObject();
        if (!step.has("others")) step.add("others", new JsonArray());
        step.getAsJsonArray("others").add(url);
    }

    /** The program attached to a challenge (its id), or null. */
    public synchronized String attachedProgram(long challengeId) {
        JsonObject c = challenges.get(challengeId);
        return c == null ? null : str(c, "attachedProgramIdentifier");
    }

    /** The answers a challenge has received, by step order. */
    public synchronized Map<Integer, String> answers(long challengeId) {
        Map<Integer, String> answers = new java.util.TreeMap<>();
        JsonObject c = challenges.get(challengeId);
        if (c != null && c.has("answers")) {
            for (JsonElement a : c.getAsJsonArray("answers")) {
                String answer = str(a.getAsJsonObject(), "answer");
                if (answer != null && !answer.isEmpty()) {
                    answers.put(a.getAsJsonObject().get("order").getAsInt(), answer);
                }
            }
        }
        return answers;
    }

    public synchronized void addThemeTag(String title) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", ids.incrementAndGet());
        tag.addProperty("is_public", true);
        tag.addProperty("slug", title.toLowerCase(Locale.ROOT).replace(' ', '-'));
        tag.addProperty("title", title);
        tag.addProperty("url", "");
        themeTags.add(tag);
    }

    public synchronized void addJurisdiction(String abbreviation, String title) {
        JsonObject j = new JsonObject();
        j.addProperty("id", ids.incrementAndGet());
        j.addProperty("abbreviation", abbreviation);
        j.addProperty("title", title);
        j.addProperty("url_api", "");
        j.add("education_levels", new JsonArray());
        j.add("standard_set_categories", new JsonArray());
        jurisdictions.add(j);
    }

    /** A class of the instructor with that sign-in name; its class code is returned. */
    public synchronized String addClass(String instructor, String name) {
        long id = ids.incrementAndGet();
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("parent", findUser(instructor).id);
        c.add("kids", new JsonArray());
        String now = format(new Date(), API_DATE);
        c.addProperty("created_date", now);
        c.addProperty("modified_date", now);
        c.addProperty("active", true);
        String code = Long.toString(id, 36).toUpperCase(Locale.ROOT) + "X" + (id % 7);
        c.addProperty("class_code", code);
        c.add("learners", new JsonArray());
        classes.put(id, c);
        return code;
    }

    /** The teacher of the class with that code assigns it the activity (as assign_activity does). */
    public synchronized void assignToClass(long activityId, String classCode) {
        assign(activities.get(activityId), classByCode(classCode));
    }

    public synchronized long addAnnouncement(String title, String body, String link) {
        long id = ids.incrementAndGet();
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("date", format(new Date(), API_DATE));
        m.addProperty("title", title);
        m.addProperty("body", body);
        m.addProperty("link", link);
        announcements.put(id, m);
        return id;
    }

    public synchronized void removeAnnouncement(long id) {
        announcements.remove(id);
    }

    /** A CS Foundations category of the mobile configuration, with its subcategories; slugs come from the titles. */
    public synchronized void addCsFoundationsCategory(String title, String... subcategories) {
        JsonObject category = slugged(title);
        JsonArray tags = new JsonArray();
        for (String subcategory : subcategories) {
            tags.add(slugged(subcategory));
        }
        category.add("subcategories", tags);
        mobileConfig.getAsJsonArray("csfoundations").add(category);
    }

    private JsonObject slugged(String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ids.incrementAndGet());
        o.addProperty("title", title);
        o.addProperty("slug", title.toLowerCase(Locale.ROOT).replace(' ', '-'));
        return o;
    }

    // endregion

    private void defineRoutes() {
        // accounts
        route("POST", "/api/v1/login/", this::login);
        route("POST", "/api/v1/oauth/login/", this::googleLogin);
        route("POST", "/api/v1/oauth/(|instructor/|student/)signup/", this::googleSignup);
        route("GET", "/api/v1/token/", this::token);
        route("GET|POST|PATCH|PUT", "/api/v1/(instructors|students)/me/", this::profile);
        route("DELETE", "/api/v1/account/|/api/v2/user/", this::deleteAccount);
        route("POST", "/api/v1/password-verify/", this::verifyPassword);
        route("POST", "/api/v2/users/password", this::verifyPassword);
        route("POST", "/api/v1/registration/", r -> register(r, false));
        route("POST", "/api/v1/registration/student/vpc/", r -> register(r, true));
        route("GET", "/api/v1/registration/age/", this::ageCheck);
        route("POST", "/api/v1/resend_activation/", this::resendActivation);
        route("GET", "/account/activate/([^/]+)/", this::activateLink);
        // programs
        route("GET", "/api/v1/programs/", this::listMyPrograms);
        route("POST", "/api/v1/programs/", r -> saveProgram(r, null));
        route("GET", "/api/v1/(?:programs|remixes|remixes/gallery)/(\\d+)/?", this::getProgram);
        route("PATCH|PUT|POST", "/api/v1/programs/(\\d+)/", r -> saveProgram(r, owned(r, r.id(1))));
        route("DELETE", "/api/v1/programs/(\\d+)/", this::deleteProgram);
        // sensor-ML models (the caller's own), and the one a program uses
        route("POST", "/api/v1/ml-models/?", this::createMlModel);
        route("GET", "/api/v1/ml-models/?", this::listMlModels);
        route("GET|PUT|DELETE", "/api/v1/ml-models/(\\d+)/?", this::mlModel);
        route("PUT", "/api/v1/programs/(\\d+)/ml-model/?", this::programMlModel);
        route("GET", "/api/v3/program_files/(\\d+)/?", this::getProgramFile);
        route("PATCH|PUT", "/api/v3/program_files/(\\d+)/?", this::putProgramFile);
        route("GET", "/media/(\\d+)/.*", this::getMedia);
        route("GET", "/api/v1/remixes/", this::listRemixes);
        route("POST", "/api/v1/remixes/my/(\\d+)/assign/", this::assignProgram);
        route("POST|DELETE", "/api/v1/favorite/(activities|remixes)/(\\d+)/", this::favourite);
        // activities and challenges
        route("GET", "/api/v[12]/activities/", this::listActivities);
        route("OPTIONS", "/api/v2/activities/", this::activityOptions);
        route("GET", "/api/v1/activities/theme_tags/", r -> ok(array(themeTags)));
        route("GET", "/api/v1/edu-standards/jurisdictions/", r -> ok(array(jurisdictions)));
        route("GET", "/api/v[12]/activities/(\\d+)/?", this::getActivity);
        route("GET", "/api/v1/activities/(\\d+)/steps/", r -> page(r, stepsOf(r.id(1)), step -> step));
        // An activity's web page, as activity codes and QR codes name it ("x" ends a typed code).
        route("GET", "/cwists/preview/(\\d+)x?/?", this::getActivity);
        route("POST", "/api/v1/(activities|ratings|remixes)/flags/", this::flag);
        route("GET", "/api/v1/challenges/", this::listChallenges);
        route("GET", "/api/v1/challenges/myself/(get|get_or_assign)/(\\d+)/", this::myChallenge);
        route("GET", "/api/v1/challenges/(\\d+)/", r -> ok(challenge(r, r.id(1))));
        route("DELETE", "/api/v1/challenges/(\\d+)/", this::deleteChallenge);
        route("POST|PATCH", "/api/v1/challenges/(\\d+)/add_program/(\\d+)/", this::addProgramToChallenge);
        route("DELETE", "/api/v1/challenges/(\\d+)/add_program/(\\d+)/", this::removeProgramFromChallenge);
        route("GET", "/api/v1/challenges/(\\d+)/programs/", this::challengePrograms);
        route("GET", "/api/v1/challenges/(\\d+)/answers/", r -> ok(challenge(r, r.id(1)).getAsJsonArray("answers")));
        route("POST", "/api/v1/challenges/(\\d+)/approve/", this::approveChallenge);
        route("POST", "/api/v1/challenges/(\\d+)/answers/0/(\\d+)/", this::answerStep);
        // classes
        route("GET", "/api/v1/classes/", this::listClasses);
        route("POST", "/api/v1/classes/assign_activity/(\\d+)/", this::assignActivity);
        route("GET", "/api/v1/classes/assignments/", this::listAssignments);
        route("DELETE", "/api/v1/classes/assignments/(\\d+)/(?:class/\\d+/)?", this::cancelAssignment);
        route("GET", "/api/v1/fastclass/([^/]+)/", this::fastClassInfo);
        route("POST", "/api/v1/fastclass/([^/]+)/registration/", this::fastClassRegister);
        route("POST", "/api/v1/fastclass/([^/]+)/login/", this::fastClassLogin);
        route("POST", "/api/v1/fastclass/([^/]+)/(share_program|manage_program)/(\\d+)/", this::fastClassShare);
        // the mobile configuration file (ConfigApi, from the configuration bucket)
        route("GET", "/sprk-mobile-config.json", r -> ok(mobileConfig));
        // announcements
        route("GET", "/api/v2/announcements/", this::listAnnouncements);
        route("POST", "/api/v2/announcements/", this::markAllViewed);
        route("POST", "/api/v2/announcements/(\\d+)/mark_viewed/", this::markViewed);
    }

    // region accounts

    private Reply login(Req r) {
        JsonObject body = r.json();
        User user = findUser(str(body, "email"));
        if (user == null || !user.password.equals(str(body, "password"))) {
            return error(400, 31, "Invalid credentials");
        }
        if (!user.active) {
            return user.guardianEmail != null ? error(400, 159, "Not activated by the parent")
                    : error(400, 63, "Account not activated");
        }
        return signedIn(user, "kind");
    }

    /** A new token for the user, with the account type under the key the sign-in route names. */
    private Reply signedIn(User user, String typeKey) {
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(user));
        o.addProperty(typeKey, user.kind);
        o.addProperty("privacy_accepted", true);
        return ok(o);
    }

    /** Sign-in with a Google ID token: 1103 when no account has the token's address yet. */
    private Reply googleLogin(Req r) {
        String email = googleTokens.get(str(r.json(), "token"));
        if (email == null) {
            return error(401, 401, "Invalid Google token");
        }
        User user = findUser(email);
        if (user == null) {
            return error(400, 1103, "No account for this Google user");
        }
        return signedIn(user, "type");
    }

    /** Creates a parent (""), instructor or student account for the token's Google address. */
    private Reply googleSignup(Req r) {
        JsonObject body = r.json();
        String email = googleTokens.get(str(body, "token"));
        String name = str(body, "screenname");
        if (email == null) {
            return error(401, 401, "Invalid Google token");
        }
        if (name == null || name.isEmpty() || findUser(name) != null) {
            return error(400, 45, "Username already registered");
        }
        if (findUser(email) != null) {
            return error(400, 33, "Email already registered");
        }
        boolean student = r.group(1).equals("student/");
        String guardianEmail = student ? str(body, "guardian_email") : null;
        User user = users.get(addUser(student ? "student" : "instructor", name, email, UUID.randomUUID().toString(),
                guardianEmail == null || guardianEmail.isEmpty()));
        user.firstName = str(body, "first_name");
        user.lastName = str(body, "last_name");
        user.guardian = r.group(1).isEmpty();
        if (!user.active) {
            user.guardianEmail = guardianEmail;
            sendActivation(user, guardianEmail);
        }
        return new Reply(201, gson.toJson(profileJson(user)), "application/json");
    }

    /** A new key for the signed-in user, valid for a day. */
    private Reply token(Req r) {
        User user = r.user();
        Calendar expires = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        expires.add(Calendar.DAY_OF_MONTH, 1);
        JsonObject o = new JsonObject();
        o.addProperty("key", newToken(user));
        o.addProperty("expiration_date", format(expires.getTime(), LESSON_DATE));
        o.addProperty("kind", user.kind);
        o.addProperty("privacy_accepted", true);
        return ok(o);
    }

    private Reply profile(Req r) {
        User user = r.user();
        boolean wantsInstructor = r.group(1).equals("instructors");
        if (wantsInstructor != user.kind.equals("instructor")) {
            return error(403, 44, "Wrong account type");
        }
        if (!r.method.equals("GET")) {
            JsonObject body = r.json();
            if (body.has("first_name")) user.firstName = str(body, "first_name");
            if (body.has("last_name")) user.lastName = str(body, "last_name");
            if (body.has("name")) user.firstName = str(body, "name");
            if (body.has("screen_name")) user.screenName = str(body, "screen_name");
            if (body.has("username")) user.screenName = str(body, "username");
        }
        return ok(profileJson(user));
    }

    private Reply deleteAccount(Req r) {
        User user = r.user();
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
        programs.values().removeIf(p -> p.owner == user.id);
        return ok(success());
    }

    private Reply verifyPassword(Req r) {
        String password = r.query.containsKey("password") ? r.query.get("password") : str(r.json(), "password");
        return r.user().password.equals(password) ? ok(success())
                : error(400, 31, "Invalid credentials");
    }

    private Reply register(Req r, boolean student) {
        JsonObject body = r.json();
        String name = str(body, "screen_name");
        String email = str(body, student && body.has("email_guardian") ? "email_guardian" : "email");
        String password = str(body, "password");
        if (name == null || name.isEmpty() || findUser(name) != null) {
            return error(400, 45, "Username already registered");
        }
        if (!student && email != null && findUser(email) != null) {
            return error(400, 33, "Email already registered");
        }
        if (password == null || password.length() < 8) {
            return error(400, 64, "Password too short");
        }
        User user = users.get(addUser(student ? "student" : "instructor", name, student && body.has("email_guardian") ? null : email, password, false));
        user.firstName = str(body, "first_name");
        user.lastName = str(body, "last_name");
        user.guardian = body.has("guardian") && body.get("guardian").getAsBoolean();
        if (student && body.has("email_guardian")) {
            user.guardianEmail = email;
        }
        sendActivation(user, email);
        JsonObject profile = profileJson(user);
        return new Reply(201, gson.toJson(profile), "application/json");
    }

    private Reply ageCheck(Req r) {
        boolean young;
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(r.query.get("birthdate"));
            Calendar limit = Calendar.getInstance();
            limit.add(Calendar.YEAR, -13);
            young = birth.after(limit.getTime());
        } catch (Exception e) {
            return error(400, 0, "Invalid birthdate");
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_child_young", young);
        o.addProperty("set_email_digest", !young);
        return ok(o);
    }

    private Reply resendActivation(Req r) {
        JsonObject body = r.json();
        User user = findUser(str(body, body.has("email") ? "email" : "username"));
        if (user == null) {
            return error(400, 34, "Email not registered");
        }
        if (user.active) {
            return error(400, 0, "Account already activated");
        }
        sendActivation(user, user.guardianEmail != null ? user.guardianEmail : user.email);
        return ok(success());
    }

    private Reply activateLink(Req r) {
        Long id = activationKeys.remove(r.group(1));
        if (id == null || !users.containsKey(id)) {
            return error(404, 0, "Unknown activation link");
        }
        users.get(id).active = true;
        return ok(success());
    }

    private void sendActivation(User user, String address) {
        String key = UUID.randomUUID().toString();
        activationKeys.put(key, user.id);
        activationMails.add(address + " " + baseUrl() + "/account/activate/" + key + "/");
    }

    private JsonObject profileJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("first_name", user.firstName);
        o.addProperty("last_name", user.lastName);
        o.addProperty("email", user.email);
        o.addProperty("username", user.screenName);
        o.addProperty("registration_channel", "email");
        o.addProperty("can_delete_account", user.canDelete);
        o.add("groups", new JsonArray());
        if (user.kind.equals("instructor")) {
            o.addProperty("screen_name", user.screenName);
            o.addProperty("show_avatar", false);
            o.addProperty("show_profile", false);
        } else {
            o.addProperty("name", user.firstName != null ? user.firstName : user.screenName);
            o.addProperty("class_id", user.classId);
            o.addProperty("class_name", user.className);
            o.addProperty("is_adult", user.guardianEmail == null);
            o.addProperty("email_guardian", user.guardianEmail);
            o.addProperty("active", user.active);
        }
        return o;
    }

    private String newToken(User user) {
        String key = UUID.randomUUID().toString().replace("-", "");
        tokens.put(key, user.id);
        return key;
    }

    private User findUser(String emailOrName) {
        if (emailOrName == null) {
            return null;
        }
        for (User u : users.values()) {
            if (emailOrName.equalsIgnoreCase(u.email) || emailOrName.equals(u.screenName)) {
                return u;
            }
        }
        return null;
    }

    // endregion

    // region programs

    private Reply listMyPrograms(Req r) {
        long owner = r.user().id;
        return page(r, filter(programs.values(), p -> p.owner == owner, r), this::programJson);
    }

    private Reply listRemixes(Req r) {
        Predicate<Program> which;
        String classCode = r.query.get("class_code");
        if (r.query.containsKey("is_my")) {
            long owner = r.user().id;
            which = p -> p.owner == owner;
        } else if (classCode != null) {
            JsonObject c = classByCode(classCode);
            if (c == null) {
                return error(404, 37, "Class not found");
            }
            boolean classmates = r.query.containsKey("shared_with_classmates");
            long teacher = c.get("parent").getAsLong();
            which = p -> p.classCodes.contains(classCode) && (classmates ? p.sharedWithClassmates : p.owner == teacher);
        } else {
            which = p -> p.json.get("public").getAsBoolean();
        }
        return page(r, filter(programs.values(), which, r), this::programJson);
    }

    private List<Program> filter(java.util.Collection<Program> all, Predicate<Program> which, Req r) {
        String search = r.query.containsKey("search") ? r.query.get("search") : r.query.get("keyword");
        return all.stream().filter(which)
                .filter(p -> search == null || p.json.get("title").getAsString().toLowerCase(Locale.ROOT)
                        .contains(search.toLowerCase(Locale.ROOT)))
                .collect(Collectors.toList());
    }

    private Reply getProgram(Req r) {
        Program p = programs.get(r.id(1));
        if (p == null || (p.owner != r.userIdOrZero() && !p.json.get("public").getAsBoolean()
                && p.classCodes.isEmpty())) {
            return error(404, 0, "Not found");
        }
        return ok(programJson(p));
    }

    /** Creates a program (existing == null) or updates it, from a multipart form or JSON. */
    private Reply saveProgram(Req r, Program existing) {
        User user = r.user();
        Map<String, List<Part>> form = r.form();
        Program p = existing;
        if (p == null) {
            p = new Program();
            p.id = ids.incrementAndGet();
            p.owner = user.id;
            p.json.addProperty("id", p.id);
            p.json.addProperty("created_date", format(new Date(), API_DATE));
            p.json.addProperty("creator_name", user.screenName);
            p.json.addProperty("like_count", 0);
            p.json.addProperty("public", false);
            p.json.addProperty("title", "");
            p.json.addProperty("description", "");
            p.json.addProperty("program_type", "block");
            p.json.add("robots", new JsonArray());
            p.json.add("images", new JsonArray());
            programs.put(p.id, p);
        }
        if (form.containsKey("title")) p.json.addProperty("title", form.get("title").get(0).text());
        if (form.containsKey("description")) p.json.addProperty("description", form.get("description").get(0).text());
        if (form.containsKey("public")) p.json.addProperty("public", Boolean.parseBoolean(form.get("public").get(0).text()));
        if (form.containsKey("program")) {
            p.file = form.get("program").get(0).text();
            JsonElement type = JsonParser.parseString(p.file).getAsJsonObject().get("program_type");
            if (type != null && !type.isJsonNull()) p.json.addProperty("program_type", type.getAsString());
        }
        if (form.containsKey("robot[]")) {
            JsonArray robots = new JsonArray();
            for (Part part : form.get("robot[]")) {
                JsonObject robot = new JsonObject();
                robot.addProperty("id", Integer.parseInt(part.text().trim()));
                robots.add(robot);
            }
            p.json.add("robots", robots);
        }
        if (form.containsKey("ext_media_url")) {
            p.json.addProperty("external_media_url", form.get("ext_media_url").get(0).text());
        } else if (form.containsKey("media")) {
            Part media = form.get("media").get(0);
            p.media = media.data;
            p.mediaType = media.contentType;
            p.json.addProperty("media", baseUrl() + "/media/" + p.id + "/" + media.fileName);
            p.json.addProperty("media_content_type", media.contentType);
            // The media's renditions, as the server makes them: a photo is its own image; a video gets a poster
            // frame (a black one: this server decodes no video).
            String image = p.json.get("media").getAsString();
            if (media.contentType != null && media.contentType.startsWith("video")) {
                p.poster = poster();
                image = baseUrl() + "/media/" + p.id + "/poster.jpg";
            }
            JsonObject regular = new JsonObject();
            regular.addProperty("url", image);
            JsonObject rendition = new JsonObject();
            rendition.add("regular", regular);
            JsonArray images = new JsonArray();
            images.add(rendition);
            p.json.add("images", images);
        }
        if (form.containsKey("activity_id")) p.json.addProperty("activity_id", form.get("activity_id").get(0).text());
        p.json.addProperty("virtual_env", form.containsKey("virtual_env") && Boolean.parseBoolean(form.get("virtual_env").get(0).text()));
        p.json.addProperty("modified_date", format(new Date(), API_DATE));
        return new Reply(existing == null ? 201 : 200, gson.toJson(programJson(p)), "application/json");
    }

    private Reply deleteProgram(Req r) {
        Program p = owned(r, r.id(1));
        programs.remove(p.id);
        return new Reply(204, "", "application/json");
    }

    private Reply getProgramFile(Req r) {
        Program p = programs.get(r.id(1));
        if (programFilesDown) {
            return error(503, 0, "Unavailable");
        }
        if (p == null || p.file == null) {
            return error(404, 0, "No program file");
        }
        return new Reply(200, p.file, "application/json");
    }

    private Reply putProgramFile(Req r) {
        Program p = owned(r, r.id(1));
        Map<String, List<Part>> form = r.form();
        p.file = form.containsKey("program") ? form.get("program").get(0).text() : new String(r.body, StandardCharsets.UTF_8);
        p.json.addProperty("modified_date", format(new Date(), API_DATE));
        return ok(programJson(p));
    }

    private Reply getMedia(Req r) {
        Part answer = answerMedia.get(r.id(1));
        if (answer != null) {
            return new Reply(200, answer.data, answer.contentType == null ? "application/octet-stream" : answer.contentType);
        }
        Program p = programs.get(r.id(1));
        if (p == null || p.media == null) {
            return error(404, 0, "No media");
        }
        if (r.path.endsWith("/poster.jpg") && p.poster != null) {
            return new Reply(200, p.poster, "image/jpeg");
        }
        return new Reply(200, p.media, p.mediaType == null ? "application/octet-stream" : p.mediaType);
    }

    /** A video's poster frame, as a JPEG. */
    private static byte[] poster() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB),
                    "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Hands the user's program in as the answer of the lesson's challenge. */
    private Reply assignProgram(Req r) {
        Program p = owned(r, r.id(1));
        JsonObject body = r.json();
        if (body.has("activity_id")) p.json.addProperty("activity_id", str(body, "activity_id"));
        return ok(programJson(p));
    }

    private Reply favourite(Req r) {
        long userId = r.user().id;
        boolean lesson = r.group(1).equals("activities");
        long id = r.id(2);
        JsonObject target = lesson ? activities.get(id) : programs.containsKey(id) ? programs.get(id).json : null;
        if (target == null) {
            return error(404, 0, "Not found");
        }
        String key = userId + "/" + r.group(1) + "/" + id;
        boolean changed = r.method.equals("POST") ? favourites.add(key) : favourites.remove(key);
        if (changed) {
            target.addProperty("like_count", target.get("like_count").getAsInt() + (r.method.equals("POST") ? 1 : -1));
        }
        return ok(success());
    }

    private JsonObject programJson(Program p) {
        JsonObject o = p.json.deepCopy();
        o.addProperty("program", p.file == null ? null : baseUrl() + "/api/v3/program_files/" + p.id + "/");
        o.addProperty("url", baseUrl() + "/api/v1/remixes/" + p.id + "/");
        o.addProperty("is_liked", favourites.contains(currentUser.get() + "/remixes/" + p.id));
        o.addProperty("shared_with_classmates", p.sharedWithClassmates);
        o.addProperty("shared_with_teacher", !p.classCodes.isEmpty());
        o.addProperty("status", o.get("public").getAsBoolean() ? "public" : "private");
        // Values the program parsers need and that the server has no other content for.
        String[][] defaults = {{"is_tutorial", "false"}, {"is_featured", "false"}, {"is_flagged", "false"},
                {"by_partner", "false"}, {"rank", "0"}, {"search_rank", "0"}};
        for (String[] d : defaults) {
            if (!o.has(d[0])) o.add(d[0], JsonParser.parseString(d[1]));
        }
        for (String key : new String[]{"kid_or_parent", "parent_image_url", "external_media_url", "media", "media_content_type", "youtube_id"}) {
            if (!o.has(key)) o.addProperty(key, "");
        }
        return o;
    }

    private Program owned(Req r, long id) {
        Program p = programs.get(id);
        if (p == null || p.owner != r.user().id) {
            throw new Failure(error(404, 0, "Not found"));
        }
        return p;
    }

    // region sensor-ML models

    /** The payload is stored as sent; the server adds id, user_id and the epoch-ms timestamps. */
    private Reply createMlModel(Req r) {
        User user = r.user();
        JsonObject model = r.json();
        long now = System.currentTimeMillis();
        model.addProperty("id", ids.incrementAndGet());
        model.addProperty("user_id", user.id);
        model.addProperty("created_at", now);
        model.addProperty("updated_at", now);
        mlModels.put(model.get("id").getAsLong(), model);
        return new Reply(201, gson.toJson(model), "application/json");
    }

    /** {"data":[...],"paging":{"page","per_page","total"}}; include_state=false leaves model_state null. */
    private Reply listMlModels(Req r) {
        long user = r.user().id;
        int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
        int perPage = r.query.containsKey("per_page") ? Integer.parseInt(r.query.get("per_page")) : 20;
        boolean withState = !"false".equals(r.query.get("include_state"));
        List<JsonObject> mine = mlModels.values().stream()
                .filter(m -> m.get("user_id").getAsLong() == user).collect(Collectors.toList());
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (page - 1) * perPage); i < Math.min(mine.size(), page * perPage); i++) {
            JsonObject m = mine.get(i).deepCopy();
            if (!withState) {
                m.add("model_state", null);
            }
            data.add(m);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("page", page);
        paging.addProperty("per_page", perPage);
        paging.addProperty("total", mine.size());
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("paging", paging);
        return ok(o);
    }

    private JsonObject ownMlModel(Req r, long id) {
        JsonObject model = mlModels.get(id);
        if (model == null || model.get("user_id").getAsLong() != r.user().id) {
            throw new Failure(error(404, 0, "Not found"));
        }
        return model;
    }

    private Reply mlModel(Req r) {
        long id = r.id(1);
        JsonObject model = ownMlModel(r, id);
        if (r.method.equals("DELETE")) {
            mlModels.remove(id);
            return new Reply(204, new byte[0], "application/json");
        }
        if (r.method.equals("PUT")) {
            JsonObject body = r.json();
            for (String key : body.keySet()) {
                if (!key.equals("id") && !key.equals("user_id") && !key.equals("created_at")) {
                    model.add(key, body.get(key));
                }
            }
            model.addProperty("updated_at", System.currentTimeMillis());
        }
        return ok(model);
    }

    /** {"ml_model_id": id or null}: the caller's model for the caller's program (null detaches); answers the association. */
    private Reply programMlModel(Req r) {
        owned(r, r.id(1));
        JsonElement modelId = r.json().get("ml_model_id");
        JsonObject o = new JsonObject();
        if (modelId == null || modelId.isJsonNull()) {
            o.add("ml_model_id", null);
        } else {
            ownMlModel(r, modelId.getAsLong());
            o.addProperty("ml_model_id", modelId.getAsLong());
        }
        return ok(o);
    }

    // endregion

    // region activities and challenges

    private Reply listActivities(Req r) {
        String search = r.query.containsKey("search") ? r.query.get("search") : r.query.get("keyword");
        boolean featured = "1".equals(r.query.get("featured"));
        List<JsonObject> found = activities.values().stream()
                .filter(a -> search == null || a.get("name").getAsString().toLowerCase(Locale.ROOT)
                        .contains(search.toLowerCase(Locale.ROOT)))
                .filter(a -> !featured || a.get("featured").getAsBoolean())
                .filter(a -> !r.query.containsKey("tags") || a.getAsJsonArray("tags").asList().stream()
                        .anyMatch(t -> r.query.get("tags").equals(str(t.getAsJsonObject(), "name"))))
                .collect(Collectors.toList());
        return page(r, found, this::activityJson);
    }

    private Reply getActivity(Req r) {
        JsonObject a = activities.get(r.id(1));
        return a == null ? error(404, 96, "Lesson removed") : ok(activityJson(a));
    }

    private List<JsonObject> stepsOf(long activityId) {
        JsonObject a = activities.get(activityId);
        if (a == null) {
            throw new Failure(error(404, 96, "Lesson removed"));
        }
        List<JsonObject> steps = new ArrayList<>();
        a.getAsJsonArray("steps").forEach(step -> steps.add(step.getAsJsonObject()));
        return steps;
    }

    private JsonObject activityJson(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("is_liked", favourites.contains(currentUser.get() + "/activities/" + a.get("id").getAsLong()));
        return o;
    }

    private Reply activityOptions(Req r) {
        JsonObject language = new JsonObject();
        language.addProperty("name", "English");
        language.addProperty("value", 1);
        JsonArray languages = new JsonArray();
        languages.add(language);
        JsonObject model = new JsonObject();
        model.addProperty("titleMaxLength", 100);
        model.add("languages", languages);
        JsonObject o = new JsonObject();
        o.addProperty("name", "Activity");
        o.addProperty("description", "");
        o.add("activity_model_options", model);
        return ok(o);
    }

    private Reply flag(Req r) {
        User user = r.user();
        JsonObject body = r.json();
        String target = str(body, body.has("cwist_id") ? "cwist_id" : body.has("cwist") ? "cwist" : body.has("remix") ? "remix" : body.has("comment_id") ? "comment_id" : "comment");
        if (target != null && target.matches("\\d+") && programs.containsKey(Long.parseLong(target))
                && programs.get(Long.parseLong(target)).owner == user.id) {
            return error(400, 103, "Cannot flag own program");
        }
        JsonObject f = new JsonObject();
        long id = ids.incrementAndGet();
        f.addProperty("id", id);
        f.addProperty("url", baseUrl() + r.path + id + "/");
        f.addProperty("user", user.id);
        f.addProperty(r.group(1).equals("activities") ? "cwist" : r.group(1).equals("remixes") ? "remix" : "comment", target);
        f.addProperty("created_at", format(new Date(), LESSON_DATE));
        flags.add(f);
        if (target != null && target.matches("\\d+") && activities.containsKey(Long.parseLong(target))) {
            activities.get(Long.parseLong(target)).addProperty("is_flagged", true);
        }
        return new Reply(201, gson.toJson(f), "application/json");
    }

    private Reply listChallenges(Req r) {
        long userId = r.user().id;
        return page(r, challenges.values().stream().filter(c -> c.get("owner").getAsLong() == userId)
                .collect(Collectors.toList()), c -> c);
    }

    /** The user's challenge for an activity; get_or_assign starts one when there is none. */
    private Reply myChallenge(Req r) {
        long userId = r.user().id;
        long activityId = r.id(2);
        JsonObject mine = challengeOf(userId, activityId);
        if (mine != null) {
            return ok(mine);
        }
        JsonObject activity = activities.get(activityId);
        if (activity == null || r.group(1).equals("get")) {
            return error(404, 97, "No challenge for this lesson");
        }
        return ok(newChallenge(userId, activity, true));
    }

    /** The user's one challenge of the activity (started or assigned), or null. */
    private JsonObject challengeOf(long userId, long activityId) {
        for (JsonObject c : challenges.values()) {
            if (c.get("owner").getAsLong() == userId && c.get("latestActivityId").getAsLong() == activityId) {
                return c;
            }
        }
        return null;
    }

    /** A new challenge of the activity for the user: started by the user (myself) or assigned by a teacher. */
    private JsonObject newChallenge(long userId, JsonObject activity, boolean myself) {
        long activityId = activity.get("id").getAsLong();
        long id = ids.incrementAndGet();
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("owner", userId);
        c.addProperty("name", activity.get("name").getAsString());
        c.addProperty("description", activity.get("description").getAsString());
        c.addProperty("latestActivityId", activityId);
        c.addProperty("originalActivityId", activityId);
        c.addProperty("is_myself", myself);
        c.addProperty("status", "in_progress");
        c.addProperty("progression", 0);
        c.addProperty("like_count", 0);
        String now = format(new Date(), API_DATE);
        c.addProperty("started", now);
        c.addProperty("modified", now);
        c.add("images", new JsonArray());
        JsonObject lesson = new JsonObject();
        lesson.addProperty("activity_url", baseUrl() + "/api/v1/activities/" + activityId + "/");
        lesson.addProperty("activity_id", activityId);
        lesson.addProperty("public_activity_id", activityId);
        String answersUrl = baseUrl() + "/api/v1/challenges/" + id + "/answers/";
        // One answer a step, empty until the learner answers it: the app counts the steps by them.
        JsonArray answers = new JsonArray();
        for (JsonElement step : activity.getAsJsonArray("steps")) {
            JsonObject a = new JsonObject();
            a.addProperty("id", ids.incrementAndGet());
            a.addProperty("answer", "");
            a.addProperty("order", step.getAsJsonObject().get("order").getAsInt());
            a.addProperty("timestamp", now);
            answers.add(a);
        }
        c.add("answers", answers);
        lesson.addProperty("answers_url", answersUrl);
        lesson.addProperty("steps_url", baseUrl() + "/api/v1/activities/" + activityId + "/steps/");
        lesson.addProperty("order", 0);
        JsonArray lessons = new JsonArray();
        lessons.add(lesson);
        c.add("activities", lessons);
        c.addProperty("answersUrl", answersUrl);
        challenges.put(id, c);
        return c;
    }

    private JsonObject challenge(Req r, long id) {
        JsonObject c = challenges.get(id);
        if (c == null || (c.get("owner").getAsLong() != r.user().id && !isTeacherOf(r.user(), c))) {
            throw new Failure(error(404, 0, "Not found"));
        }
        return c;
    }

    private boolean isTeacherOf(User teacher, JsonObject challenge) {
        User student = users.get(challenge.get("owner").getAsLong());
        return student != null && student.classId != null && classes.containsKey(student.classId)
                && classes.get(student.classId).get("parent").getAsLong() == teacher.id;
    }

    private Reply deleteChallenge(Req r) {
        challenges.remove(challenge(r, r.id(1)).get("id").getAsLong());
        return new Reply(204, "", "application/json");
    }

    private Reply addProgramToChallenge(Req r) {
        JsonObject c = challenge(r, r.id(1));
        Program p = owned(r, r.id(2));
        c.addProperty("attachedProgramIdentifier", String.valueOf(p.id));
        c.addProperty("modified", format(new Date(), API_DATE));
        return ok(c);
    }

    private Reply removeProgramFromChallenge(Req r) {
        JsonObject c = challenge(r, r.id(1));
        c.remove("attachedProgramIdentifier");
        return ok(c);
    }

    private Reply challengePrograms(Req r) {
        JsonObject c = challenge(r, r.id(1));
        List<Program> answer = new ArrayList<>();
        if (c.has("attachedProgramIdentifier")) {
            Program p = programs.get(Long.parseLong(c.get("attachedProgramIdentifier").getAsString()));
            if (p != null) answer.add(p);
        }
        return page(r, answer, this::programJson);
    }

    /**
     * A step's answer ("on"/"off" for a checkbox, the choice or text otherwise, as JSON; a photo as a multipart form, kept
     * as media and answered with its address); the challenge's progression follows.
     */
    private Reply answerStep(Req r) {
        JsonObject c = challenge(r, r.id(1));
        if (c.get("owner").getAsLong() != r.user().id) {
            return error(403, 403, "Only the learner answers");
        }
        int order = (int) r.id(2);
        if (!c.has("answers")) c.add("answers", new JsonArray());
        JsonArray answers = c.getAsJsonArray("answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).getAsJsonObject().get("order").getAsInt() == order) answers.remove(i);
        }
        JsonObject a = new JsonObject();
        long id = ids.incrementAndGet();
        a.addProperty("id", id);
        List<Part> parts = r.form().get("answer");
        Part answer = parts == null ? null : parts.get(0);
        if (answer != null && answer.fileName != null) {
            answerMedia.put(id, answer);
            a.addProperty("answer", baseUrl() + "/media/" + id + "/" + answer.fileName);
        } else {
            a.addProperty("answer", answer == null ? null : answer.text());
        }
        a.addProperty("order", order);
        a.addProperty("timestamp", format(new Date(), API_DATE));
        answers.add(a);
        int steps = activities.get(c.get("latestActivityId").getAsLong()).getAsJsonArray("steps").size();
        c.addProperty("progression", steps == 0 ? 0 : answers(c.get("id").getAsLong()).size() * 100 / steps);
        return new Reply(201, gson.toJson(a), "application/json");
    }

    private Reply approveChallenge(Req r) {
        JsonObject c = challenge(r, r.id(1));
        if (!isTeacherOf(r.user(), c)) {
            return error(403, 403, "Only the teacher approves");
        }
        c.addProperty("approved", format(new Date(), API_DATE));
        c.addProperty("status", "completed");
        return ok(c);
    }

    // endregion

    // region classes

    private Reply listClasses(Req r) {
        long teacher = r.user().id;
        return page(r, classes.values().stream().filter(c -> c.get("parent").getAsLong() == teacher)
                .collect(Collectors.toList()), c -> c);
    }

    private Reply assignActivity(Req r) {
        User teacher = r.user();
        JsonObject activity = activities.get(r.id(1));
        if (activity == null) {
            return error(404, 96, "Lesson removed");
        }
        JsonArray ids = r.json().has("classes") ? r.json().getAsJsonArray("classes") : new JsonArray();
        for (JsonElement classId : ids) {
            JsonObject c = classes.get(classId.getAsLong());
            if (c == null || c.get("parent").getAsLong() != teacher.id) {
                return error(404, 37, "Class not found");
            }
            if (c.getAsJsonArray("kids").isEmpty()) {
                return error(400, 105, "Class has no students");
            }
        }
        for (JsonElement classId : ids) {
            assign(activity, classes.get(classId.getAsLong()));
        }
        return ok(success());
    }

    /** The class's teacher assigns the activity to it: an assignment, and each of its students gets its challenge. */
    private void assign(JsonObject activity, JsonObject c) {
        long id = this.ids.incrementAndGet();
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("owner", c.get("parent").getAsLong());
        a.addProperty("class_id", c.get("id").getAsLong());
        a.addProperty("class_name", c.get("name").getAsString());
        a.addProperty("activity_id", activity.get("id").getAsLong());
        a.addProperty("activity_name", activity.get("name").getAsString());
        a.add("activity", activity.deepCopy());
        a.addProperty("created_date", format(new Date(), API_DATE));
        assignments.put(id, a);
        for (JsonElement kid : c.getAsJsonArray("kids")) {
            // A student who already started the activity keeps that challenge and its answers.
            if (challengeOf(kid.getAsLong(), activity.get("id").getAsLong()) == null) {
                newChallenge(kid.getAsLong(), activity, false);
            }
        }
    }

    /** A plain list (the app pages it itself); each with its class and the class's students. */
    private Reply listAssignments(Req r) {
        User user = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject a : assignments.values()) {
            if (a.get("owner").getAsLong() != user.id
                    && (user.classId == null || a.get("class_id").getAsLong() != user.classId)) {
                continue;
            }
            JsonObject o = a.deepCopy();
            JsonObject c = new JsonObject();
            c.addProperty("id", a.get("class_id").getAsLong());
            c.addProperty("name", a.get("class_name").getAsString());
            JsonArray students = new JsonArray();
            JsonObject klass = classes.get(a.get("class_id").getAsLong());
            for (JsonElement kid : klass == null ? new JsonArray() : klass.getAsJsonArray("kids")) {
                User u = users.get(kid.getAsLong());
                if (u == null) continue;
                JsonObject s = new JsonObject();
                s.addProperty("id", u.id);
                s.addProperty("username", u.screenName);
                s.addProperty("progress", 0);
                s.addProperty("approved", false);
                JsonObject ch = challengeOf(u.id, a.get("activity_id").getAsLong());
                if (ch != null) {
                    s.addProperty("challenge_id", ch.get("id").getAsLong());
                }
                students.add(s);
            }
            c.add("students", students);
            JsonArray cs = new JsonArray();
            cs.add(c);
            o.add("classes", cs);
            list.add(o);
        }
        return ok(list);
    }

    private Reply cancelAssignment(Req r) {
        JsonObject a = assignments.get(r.id(1));
        if (a == null || a.get("owner").getAsLong() != r.user().id) {
            return error(404, 0, "Not found");
        }
        assignments.remove(r.id(1));
        return new Reply(204, "", "application/json");
    }

    private JsonObject classByCode(String code) {
        for (JsonObject c : classes.values()) {
            if (c.get("class_code").getAsString().equalsIgnoreCase(code)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject fastClass(Req r) {
        JsonObject c = classByCode(r.group(1));
        if (c == null || !c.get("active").getAsBoolean()) {
            throw new Failure(c == null ? error(404, 37, "Class not found") : error(400, 1801, "Class archived"));
        }
        return c;
    }

    private Reply fastClassInfo(Req r) {
        JsonObject c = fastClass(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsLong());
        o.addProperty("name", c.get("name").getAsString());
        o.addProperty("class_code", c.get("class_code").getAsString());
        o.add("learners", c.get("learners").deepCopy());
        return ok(o);
    }

    private Reply fastClassRegister(Req r) {
        JsonObject c = fastClass(r);
        JsonObject body = r.json();
        String first = str(body, "first_name");
        String last = str(body, "last_name");
        boolean collision = body.has("is_collision") && body.get("is_collision").getAsBoolean();
        if (learner(c, first, last) != null && !collision) {
            return error(400, 45, "Name already in class");
        }
        String name = c.get("class_code").getAsString() + "-" + first + "-" + last + "-" + ids.incrementAndGet();
        User student = users.get(addUser("student", name, null, UUID.randomUUID().toString(), true));
        student.firstName = first;
        student.lastName = last;
        student.classId = c.get("id").getAsLong();
        student.className = c.get("name").getAsString();
        c.getAsJsonArray("kids").add(student.id);
        JsonObject learner = new JsonObject();
        learner.addProperty("first_name", first);
        learner.addProperty("initial", last == null || last.isEmpty() ? "" : last.substring(0, 1));
        learner.addProperty("avatar", "");
        learner.addProperty("user", student.id);
        c.getAsJsonArray("learners").add(learner);
        JsonObject o = new JsonObject();
        o.addProperty("id", student.id);
        o.addProperty("name", first);
        o.addProperty("username", name);
        o.addProperty("first_name", first);
        o.addProperty("last_name", last);
        return new Reply(201, gson.toJson(o), "application/json");
    }

    private Reply fastClassLogin(Req r) {
        JsonObject c = fastClass(r);
        JsonObject body = r.json();
        JsonObject learner = learner(c, str(body, "first_name"), str(body, "last_name"));
        if (learner == null) {
            return error(400, 31, "Not in this class");
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(users.get(learner.get("user").getAsLong())));
        o.addProperty("kind", "student");
        return ok(o);
    }

    private JsonObject learner(JsonObject c, String first, String last) {
        for (JsonElement e : c.getAsJsonArray("learners")) {
            JsonObject l = e.getAsJsonObject();
            User u = users.get(l.get("user").getAsLong());
            if (u != null && eq(u.firstName, first) && eq(u.lastName, last)) {
                return l;
            }
        }
        return null;
    }

    private Reply fastClassShare(Req r) {
        JsonObject c = fastClass(r);
        Program p = owned(r, r.id(3));
        p.classCodes.add(c.get("class_code").getAsString());
        if (r.group(2).equals("share_program")) {
            JsonObject body = r.json();
            p.sharedWithClassmates = !body.has("shared_with_classmates") || body.get("shared_with_classmates").getAsBoolean();
        }
        return ok(success());
    }

    // endregion

    // region announcements

    private Reply listAnnouncements(Req r) {
        long userId = r.user().id;
        boolean onlyNew = "true".equals(r.query.get("new"));
        JsonArray list = new JsonArray();
        for (JsonObject m : announcements.values()) {
            boolean seen = viewed.contains(userId + "/" + m.get("id").getAsLong());
            if (!onlyNew || !seen) {
                JsonObject o = m.deepCopy();
                o.addProperty("is_viewed", seen);
                list.add(o);
            }
        }
        return ok(list);
    }

    private Reply markAllViewed(Req r) {
        long userId = r.user().id;
        for (Long id : announcements.keySet()) {
            viewed.add(userId + "/" + id);
        }
        return ok(success());
    }

    private Reply markViewed(Req r) {
        if (!announcements.containsKey(r.id(1))) {
            return error(404, 0, "Not found");
        }
        viewed.add(r.user().id + "/" + r.id(1));
        return ok(success());
    }

    // endregion

    // region HTTP

    private final ThreadLocal<Long> currentUser = ThreadLocal.withInitial(() -> 0L);

    private interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private void route(String methods, String path, Handler handler) {
        routes.add(new Route(methods, Pattern.compile(path), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req r = new Req(exchange);
            reply = null;
            boolean pathKnown = false;
            synchronized (this) {
                currentUser.set(r.userIdOrZero());
                for (Route route : routes) {
                    Matcher m = route.path.matcher(r.path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!r.method.matches(route.methods)) continue;
                    r.match = m;
                    try {
                        reply = route.handler.handle(r);
                    } catch (Failure f) {
                        reply = f.reply;
                    }
                    break;
                }
            }
            if (reply == null) {
                reply = pathKnown ? error(405, 0, "Method not allowed") : error(404, 0, "Not found");
            }
        } catch (Exception e) {
            reply = error(500, 0, String.valueOf(e));
        }
        byte[] bytes = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean empty = reply.status == 204 || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** {count, next, previous, results}; next and previous are absolute URLs with ?page=N. */
    private <T> Reply page(Req r, List<T> items, java.util.function.Function<T, JsonObject> toJson) {
        int page = r.query.containsKey("page") ? Math.max(1, Integer.parseInt(r.query.get("page"))) : 1;
        int from = Math.min((page - 1) * PAGE_SIZE, items.size());
        int to = Math.min(from + PAGE_SIZE, items.size());
        JsonArray results = new JsonArray();
        for (T item : items.subList(from, to)) {
            results.add(toJson.apply(item));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.addProperty("next", to < items.size() ? r.pageUrl(page + 1) : null);
        o.addProperty("previous", page > 1 ? r.pageUrl(page - 1) : null);
        o.add("results", results);
        return ok(o);
    }

    private Reply ok(JsonElement json) {
        return new Reply(200, gson.toJson(json), "application/json");
    }

    private static Reply error(int status, int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return new Reply(status, o.toString(), "application/json");
    }

    private static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        return o;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static String format(Date date, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    private static final class Route {
        final String methods;
        final Pattern path;
        final Handler handler;

        Route(String methods, Pattern path, Handler handler) {
            this.methods = methods;
            this.path = path;
            this.handler = handler;
        }
    }

    private static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        Reply(int status, String body, String contentType) {
            this(status, body.getBytes(StandardCharsets.UTF_8), contentType);
        }

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** Ends a request with an error reply from deep inside a handler. */
    private static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    private static final class Part {
        String fileName;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private final class Req {
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;
        final String authorization;
        Matcher match;

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
        }

        String group(int i) {
            return match.group(i);
        }

        long id(int i) {
            return Long.parseLong(match.group(i));
        }

        long userIdOrZero() {
            if (authorization == null || !authorization.startsWith("Token ")) {
                return 0L;
            }
            Long id = tokens.get(authorization.substring(6).trim());
            return id == null ? 0L : id;
        }

        /** The signed-in user; a missing or unknown token ends the request with 401. */
        User user() {
            User user = users.get(userIdOrZero());
            if (user == null) {
                throw new Failure(error(401, 401, "Authentication credentials were not provided."));
            }
            return user;
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The fields of a multipart/form-data body, or of a JSON object body. */
        Map<String, List<Part>> form() {
            Map<String, List<Part>> fields = new LinkedHashMap<>();
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                byte[] sep = ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1);
                int pos = indexOf(body, boundary.getBytes(StandardCharsets.ISO_8859_1), 0) + boundary.length();
                while (pos + 1 < body.length && body[pos] != '-') {
                    int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
                    String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
                    int end = indexOf(body, sep, headersEnd + 4);
                    Part part = new Part();
                    part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
                    Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                    Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                    Matcher type = Pattern.compile("(?i)content-type: *([^\r\n]+)").matcher(headers);
                    part.fileName = file.find() ? file.group(1) : null;
                    part.contentType = type.find() ? type.group(1).trim() : null;
                    if (name.find()) {
                        fields.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(part);
                    }
                    pos = end + sep.length;
                }
            } else {
                for (Map.Entry<String, JsonElement> e : json().entrySet()) {
                    Part part = new Part();
                    JsonElement v = e.getValue();
                    part.data = (v.isJsonPrimitive() ? v.getAsString() : v.toString()).getBytes(StandardCharsets.UTF_8);
                    fields.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(part);
                }
            }
            return fields;
        }

        String pageUrl(int page) {
            StringBuilder url = new StringBuilder(baseUrl()).append(path).append("?");
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (!e.getKey().equals("page")) {
                    url.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                            .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
                }
            }
            return url.append("page=").append(page).toString();
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return data.length;
    }

    private static final class User {
        long id;
        String kind;
        String screenName;
        String email;
        String password;
        String firstName;
        String lastName;
        boolean active;
        boolean canDelete = true;
        boolean guardian;
        String guardianEmail;
        Long classId;
        String className;
    }

    private static final class Program {
        long id;
        long owner;
        final JsonObject json = new JsonObject();
        String file;
        byte[] media;
        String mediaType;
        byte[] poster;
        boolean sharedWithClassmates;
        final Set<String> classCodes = new HashSet<>();
    }

    // endregion

    /** Runs the server on its own: java ... BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(BASE_URL_PROPERTY + "=" + server.baseUrl());
    }
}
