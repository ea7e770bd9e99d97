package com.dalbenia.epistemoglobal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import schoolapi.SchoolApiServer;

/**
 * Starts the school API replacement on this machine and signs a student of its data file in, as
 * the sign-in screen would, for the start and the tests.
 */
public class SchoolSession implements AutoCloseable {

    public final SchoolApiServer server;

    public SchoolSession() throws IOException {
        server = new SchoolApiServer(Paths.get("stubs", "school-api.json"), 0);
    }

    /** Leaves the values of the student with this enrollment id where the fee-dues screen reads them. */
    public void signIn(String studentEnrollmentId) {
        for (JsonElement element : server.data().getAsJsonArray("Students")) {
            JsonObject student = element.getAsJsonObject();
            if (student.get("StudentEnrollmentID").getAsString().equals(studentEnrollmentId)) {
                RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                        .putString("UseridKey", student.get("UserId").getAsString())
                        .putString("studentEnrollmentIdKey", studentEnrollmentId)
                        .putString("EnrollmentCode", student.get("EnrollmentCode").getAsString())
                        .putString("BranchIdKey", student.get("BranchID").getAsString())
                        .putString("orgnizationIdKey", student.get("OrganizationID").getAsString())
                        .putInt("AcademicClassId", student.get("AcademicClassID").getAsInt())
                        .putInt("AcademicYearId", student.get("AcademicYearID").getAsInt())
                        .putString("usernamekey", student.get("UserName").getAsString())
                        .putString("BaseUrlKey", server.baseUrl())
                        .putString("SchoolApiKey", server.data().get("ApiKey").getAsString())
                        .commit();
                return;
            }
        }
        throw new IllegalArgumentException("no student " + studentEnrollmentId + " in stubs/school-api.json");
    }

    /** Runs the main looper, where the API's answers arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        server.stop();
    }
}
