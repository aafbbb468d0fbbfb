package unnamed;

public final class UnderscoreSuffixer implements ResultCallback2 {
    public final byte type;
    public final FullscreenSensorChartFragment target;

    public UnderscoreSuffixer(FullscreenSensorChartFragment target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        // Type 0 reads an Instructor and any other type a CurrentStudent. A null result or name
        // gives "null_" through string concatenation; a screen name "ana" gives "ana_".
        switch (type) {
            case 0:
                Instructor instructor = (Instructor) result;

                String instructorName = instructor != null ? instructor.getScreenName() : null;
                String descriptionSuffix = instructorName + "_";

                target.updateChartDescription(descriptionSuffix);
                return UnitValue.INSTANCE;
            default:
                CurrentStudent student = (CurrentStudent) result;

                String username = student != null ? student.getUsername() : null;
                descriptionSuffix = username + "_";

                target.updateChartDescription(descriptionSuffix);
                return UnitValue.INSTANCE;
        }
    }
}
