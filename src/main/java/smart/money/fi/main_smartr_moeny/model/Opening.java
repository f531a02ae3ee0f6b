/*
 * A read-only holder for one opening's five text fields. They are set together in the constructor
 * and read back through getters.
 */
package smart.money.fi.main_smartr_moeny.model;

/**
 * One job opening, as the openings reply gives it.
 */
public class Opening {

    /**
     * Vacancy and experience are kept as strings like the rest. No numeric parsing happens here.
     */
    String designation, qualification, vacancy, experience, skills;

    /**
     * Arguments are stored in the order given, so callers must pass designation, qualification,
     * vacancy, experience and skills in that sequence.
     */
    public Opening(String designation, String qualification, String vacancy, String experience, String skills) {
        this.designation = designation;
        this.qualification = qualification;
        this.vacancy = vacancy;
        this.experience = experience;
        this.skills = skills;
    }

    public String getDesignation() {
        return designation;
    }

    public String getQualification() {
        return qualification;
    }

    public String getVacancy() {
        return vacancy;
    }

    public String getExperience() {
        return experience;
    }

    public String getSkills() {
        return skills;
    }
}
